/*
 * Serializable holder for one status record: a write flag, id, title, start and expiry dates,
 * registrant, and twenty question-related string triples, all public and mutable. status_list
 * fills it from the server response and copies it into an Intent extra for the detail screen, and
 * that copy is the reason it implements Serializable.
 */
package com.example.moinuri;

import java.io.Serializable;

public class status_list_item implements Serializable {
    /**
     * status_list compares this with "Y" to choose the row label, and it must not be null when a
     * row is drawn.
     */
    public String writeyn;

    public String sId;
    public String sTitle;
    public String sStartdate;
    public String sExpiredate;
    public String sReguser;

    /**
     * The triples run from 1 to 20 and are always set together by addItem and the click listener's
     * copy, so a new triple needs changes in both places.
     */
    public String sQ1;
    public String sH1;
    public String sA1;

    public String sQ2;
    public String sH2;
    public String sA2;

    public String sQ3;
    public String sH3;
    public String sA3;

    public String sQ4;
    public String sH4;
    public String sA4;

    public String sQ5;
    public String sH5;
    public String sA5;

    public String sQ6;
    public String sH6;
    public String sA6;

    public String sQ7;
    public String sH7;
    public String sA7;

    public String sQ8;
    public String sH8;
    public String sA8;

    public String sQ9;
    public String sH9;
    public String sA9;

    public String sQ10;
    public String sH10;
    public String sA10;

    public String sQ11;
    public String sH11;
    public String sA11;

    public String sQ12;
    public String sH12;
    public String sA12;

    public String sQ13;
    public String sH13;
    public String sA13;

    public String sQ14;
    public String sH14;
    public String sA14;

    public String sQ15;
    public String sH15;
    public String sA15;

    public String sQ16;
    public String sH16;
    public String sA16;

    public String sQ17;
    public String sH17;
    public String sA17;

    public String sQ18;
    public String sH18;
    public String sA18;

    public String sQ19;
    public String sH19;
    public String sA19;

    public String sQ20;
    public String sH20;
    public String sA20;


}
