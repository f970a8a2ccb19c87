/*
 * Shows the court-calendar screen and gives each year's button its own listener built with this
 * activity. Back leaves for the home screen rather than returning to whatever screen came before.
 */
package com.selvevo.hcap;

import android.content.Intent;
import android.os.Bundle;

import app.vallalor.listeners.Calendar2019Listener;
import app.vallalor.listeners.Calendar2020Listener;
import app.vallalor.listeners.Calendar2021Listener;
import app.vallalor.listeners.Calendar2022Listener;
import app.vallalor.listeners.Calendar2023Listener;
import app.vallalor.listeners.Calendar2024Listener;

import base.HcapBaseActivity;

/**
 * The court calendars, one button a year.
 */
public class CalendarMain extends HcapBaseActivity {

    @Override
    public final void onBackPressed() {
        // The default handling runs first and finishes this screen; the home screen is then
        // started in its place.
        super.onBackPressed();
        Intent intent = new Intent(this, Home1.class);
        startActivity(intent);
        // Applies to the start just made: home slides in from the left while this screen slides
        // out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_main);
        // Each listener receives this activity, so what a year's button does is decided inside its
        // listener class.
        findViewById(R.id.btn_cal_2019).setOnClickListener(new Calendar2019Listener(this));
        findViewById(R.id.btn_cal_2020).setOnClickListener(new Calendar2020Listener(this));
        findViewById(R.id.btn_cal_2021).setOnClickListener(new Calendar2021Listener(this));
        findViewById(R.id.btn_cal_2022).setOnClickListener(new Calendar2022Listener(this));
        findViewById(R.id.btn_cal_2023).setOnClickListener(new Calendar2023Listener(this));
        findViewById(R.id.btn_cal_2024).setOnClickListener(new Calendar2024Listener(this));
    }
}
