/*
 * Holds the month and day TextViews of a calendar icon, so code that updates the date can reach
 * both views through one object. The setters swap in new views.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.database.model;

import android.widget.TextView;

import androidx.annotation.Keep;

@Keep
public final class CalendarIcon {
    private TextView monthTextView;
    private TextView dayTextView;

    public CalendarIcon(TextView monthTextView, TextView dayTextView) {
        this.monthTextView = monthTextView;
        this.dayTextView = dayTextView;
    }

    public final TextView getDayTextView() {
        return dayTextView;
    }

    public final TextView getMonthTextView() {
        return monthTextView;
    }

    public final void setDayTextView(TextView dayTextView) {
        this.dayTextView = dayTextView;
    }

    public final void setMonthTextView(TextView monthTextView) {
        this.monthTextView = monthTextView;
    }
}
