/*
 * Message that carries the index of a newly selected page.
 */
package com.garrorel.audioplayer.events;

public class EventPageSelected {
    public int pageNo;

    public EventPageSelected(int pageNo) {
        this.pageNo = pageNo;
    }
}
