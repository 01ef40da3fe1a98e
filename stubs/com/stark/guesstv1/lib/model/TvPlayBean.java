/*
 * Stand-in for the maker's quiz data library (not served): one question, the path of its video,
 * picture or song, four options, and content, the number (1 to 4) of the right option.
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

    /** The four options in order a to d. */
    public List<String> getOptionList() {
        return Arrays.asList(optiona, optionb, optionc, optiond);
    }
}
