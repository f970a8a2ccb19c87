/*
 * Drives the case status, cause list, rules, statistics and calendar screens under Robolectric by
 * clicking each option and reading back the intent the screen started. The IN_APP table feeds both
 * the online and the offline test, so a row added there is checked both ways. Online, an in-app
 * option must start its target and finish the choice screen, while a link button hands a view
 * intent out and leaves the screen open. Offline, no option may start anything, and the table's
 * options must also raise a toast.
 */
package com.selvevo.hcap;

import static com.selvevo.hcap.TestSupport.assertStarted;
import static com.selvevo.hcap.TestSupport.assertViewed;
import static com.selvevo.hcap.TestSupport.nextStarted;
import static com.selvevo.hcap.TestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screens of buttons: each option opens its screen or its page, and none does offline. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {

    /**
     * Each row holds the choice screen to start, the button on it and the screen that button must
     * open; the casts in both tests depend on this order and these types.
     */
    private static final Object[][] IN_APP = {
            {CaseStatus.class, R.id.btn_cs_status, AphcCaseStatus.class},
            {CaseStatus.class, R.id.btn_cs_orders, CaseOrdersNJDG.class},
            {CaseStatus.class, R.id.btn_cs_njdg, NJDGCaseStatus.class},
            {CauseList.class, R.id.btn_entire_cl, EntireCauseList.class},
            {CauseList.class, R.id.btn_supplementary_cl, Supplementry.class},
            {Rules.class, R.id.btn_hc_ruls, higchCourtRules.class},
            {Rules.class, R.id.btn_dj_ruls, DistrictJudicialRules.class},
            {Rules.class, R.id.btn_rti_ruls, RTIRules.class},
            {Statistics.class, R.id.btn_dist_court, Statistics_Dist_Courts.class},
            {Statistics.class, R.id.btn_comm_court, Statistics_Commercial_Courts.class},
    };

    @SuppressWarnings("unchecked")
    @Test
    public void optionsOpenTheirScreensAndCloseTheChoice() {
        for (Object[] option : IN_APP) {
            // Each row gets a fresh screen, so one row's finishing state or queued intents cannot
            // carry into the next.
            Activity choice = start((Class<? extends Activity>) option[0]);
            choice.findViewById((Integer) option[1]).performClick();
            assertStarted(choice, (Class<?>) option[2]);
            // The choice screen must close itself once it has handed over to the chosen screen.
            assertTrue(choice.isFinishing());
        }
    }

    @Test
    public void causeListAndCalendarsOpenTheirPages() {
        CaseStatus status = start(CaseStatus.class);
        status.findViewById(R.id.btn_cs_cause_list).performClick();
        assertViewed(status, "https://hcservices.ecourts.gov.in/ecourtindiaHC/cases/highcourt_causelist.php"
                + "?state_cd=2&dist_cd=1&court_code=1&stateNm=Andhra%20Pradesh");
        // The cause-list button views a link outside the app, so unlike the in-app options it
        // leaves the status screen open.
        assertFalse(status.isFinishing());

        CalendarMain calendar = start(CalendarMain.class);
        int[] years = {R.id.btn_cal_2019, R.id.btn_cal_2020, R.id.btn_cal_2021, R.id.btn_cal_2022,
                R.id.btn_cal_2023, R.id.btn_cal_2024};
        // The buttons are listed by year from 2019, so index i maps to year 2019 + i; for example,
        // i = 3 is the 2022 button and must view Calendar_Hc_2022.pdf. Each assertViewed consumes
        // one intent, so the clicks cannot be confused with one another.
        for (int i = 0; i < years.length; i++) {
            calendar.findViewById(years[i]).performClick();
            assertViewed(calendar, "https://aphc.gov.in/calendars/Calendar_Hc_" + (2019 + i) + ".pdf");
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void optionsOnlyToastOffline() {
        // Clearing the active network holds for the rest of the test, so every screen started
        // after this sees no connection.
        TestSupport.goOffline();
        for (Object[] option : IN_APP) {
            Activity choice = start((Class<? extends Activity>) option[0]);
            // The toast record is reset before the click, so the non-null check proves that this
            // click raised a toast and not an earlier one.
            ShadowToast.reset();
            choice.findViewById((Integer) option[1]).performClick();
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(choice));
            assertFalse(choice.isFinishing());
        }
        CaseStatus status = start(CaseStatus.class);
        status.findViewById(R.id.btn_cs_cause_list).performClick();
        CalendarMain calendar = start(CalendarMain.class);
        calendar.findViewById(R.id.btn_cal_2021).performClick();
        // Both clicks happen before either check, which is sound because nextStarted reads each
        // screen's own queue.
        assertNull(nextStarted(status));
        assertNull(nextStarted(calendar));
    }
}
