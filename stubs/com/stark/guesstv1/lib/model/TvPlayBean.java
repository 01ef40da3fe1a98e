/*
 * Stand-in for the quiz library's question: content is the number (1-4) of the right option.
 */
package com.stark.guesstv1.lib.model;

import java.util.Arrays;
import java.util.List;

public class TvPlayBean {

    private String path;
    private String optiona;
    private String optionb;
    private String optionc;
    private String optiond;
    private int content;

    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public int getContent() {
        return content;
    }

    public List<String> getOptionList() {
        return Arrays.asList(optiona, optionb, optionc, optiond);
    }
}
