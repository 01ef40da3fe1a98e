/*
 * Stand-in for the quiz library's guess-the-actor level.
 */
package com.stark.guesstv1.lib.model;

public class TvGuessActorTvBean {

    public String actorName;
    public String path;
    public String answer;
}
