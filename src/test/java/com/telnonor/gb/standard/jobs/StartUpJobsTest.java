package com.telnonor.gb.standard.jobs;

import com.telnonor.gb.standard.AppTest;
import com.telnonor.gb.standard.ui.activities.OnboardingActivity;
import com.telnonor.gb.standard.ui.activities.SplashActivity;
import com.telnonor.gb.standard.util.prefs.ApiPrefs;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Jobs 1-6: start-up, config, maintenance, offline, onboarding. */
public class StartUpJobsTest extends AppTest {

    @Test
    public void startUpLoadsTheConfigAndOpensOnboarding() {
        start(SplashActivity.class);
        follow(OnboardingActivity.class);
        assertEquals("http://127.0.0.1:" + server.port() + "/", ApiPrefs.getHost(app()));
    }
}
