package com.renlenor.mybuilder;

import static org.junit.Assert.assertEquals;

import com.renlenor.mybuilder.backend.Backend;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void resourcesLoad() throws Exception {
        assertEquals("Empire Builders", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(com.renlenor.empirebuilders.R.string.app_name, R.string.app_name);
        HttpURLConnection c = (HttpURLConnection) new URL(Backend.shared().url() + "/remote/v9/nothing.json").openConnection();
        assertEquals(404, c.getResponseCode());
    }
}
