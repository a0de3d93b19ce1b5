package com.renlenor.mybuilder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void resourcesLoad() {
        assertEquals("Empire Builders", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(com.renlenor.empirebuilders.R.string.app_name, R.string.app_name);
    }
}
