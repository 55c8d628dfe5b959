package com.telnonor.gb.standard.jobs;

import android.content.Intent;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.ui.activities.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Jobs 7-18 and 23: login, sign-up, account, profile, linked accounts, messages, log out. */
public class AccountJobsTest extends AppTest {

    @Test
    public void logInRoutesByAccountStatus() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent next = logIn("alice@players.example", "alice-pass-1");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
