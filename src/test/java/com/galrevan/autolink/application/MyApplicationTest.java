/*
 * The car-link screens' application: the app's BaseApplication is MyApplication, and init() (the
 * start-up after consent) registers the WeChat API and loads and saves the terminal configuration.
 */
package com.galrevan.autolink.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.link.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void initAfterConsentLoadsTheConfiguration() {
        MyApplication app = MyApplication.getInstance();
        assertSame(ApplicationProvider.getApplicationContext(), app);
        assertNull(app.wxapi);
        assertNull(app.getInitializedBean());

        app.init();

        assertNotNull(app.wxapi);
        assertEquals("10000000", app.getQq());
        InitializedBean saved = SharePreferenceUtil.getInstance()
                .getBean(app, "initialized2", "initialized2", InitializedBean.class);
        assertEquals(app.getInitializedBean().getTerminals().size(), saved.getTerminals().size());
    }
}
