package com.pellato.test.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.pellato.test.FX168Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void applicationComesFromTheManifestWithItsSingletonAndHeaderToken() {
        Application application = RuntimeEnvironment.getApplication();
        assertSame(FX168Application.class, application.getClass());
        assertSame(application, FX168Application.getIntstance());
        assertFalse(FX168Application.pccToken.isEmpty());

        String before = FX168Application.pccToken;
        FX168Application.updateHttpExpire();
        assertNotEquals(before, FX168Application.pccToken);
        assertEquals(FX168Application.pccToken, PrefsUtils.getStringData(application, "pcc_token", ""));
    }
}
