/*
 * Application subclass that only holds a date and two flags.
 */
package com.vellenor.miles;

import android.app.Application;

import java.util.Date;

public class TimeManager extends Application {

    public Date lastDate;
    public boolean dailyFlag,pendingFlag;
}
