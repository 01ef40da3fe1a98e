/*
 * Stand-in for the maker's quiz data library (not served): one guess-the-actor level, the actor's
 * name and picture, and the answer the hint shows.
 */
package com.stark.guesstv1.lib.model;

public class TvGuessActorTvBean {

    public String actorName;
    public String path;
    public String answer;
}
