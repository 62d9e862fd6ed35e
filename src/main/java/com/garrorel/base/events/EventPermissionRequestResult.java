package com.garrorel.base.events;

/**
 * BaseActivity posts the result of every runtime permission request as this event.
 */
public class EventPermissionRequestResult {
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    public EventPermissionRequestResult(int requestCode, String[] permissions, int[] grantResults) {
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
