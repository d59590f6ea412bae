/*
 * The privacy agreement shown on the first run: accepting it is remembered and leads on; its links
 * open the pages the gateway names.
 */
package com.lorrirex.egtev.ui.guide;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;
import com.lorrirex.egtev.utils.SPHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * setUp calls resetGateway but signs nobody in, because this screen comes before the login.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
    }

    @Test
    public void acceptingIsRememberedAndLeadsToTheLogin() throws Exception {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        EgtTestSupport.idle();
        // The acceptance flag in the saved LongCacheBean is false before any tap.
        assertFalse(SPHelper.getInstance().getTarget(LongCacheBean.class).isAgreementActivity);

        EgtTestSupport.pauseBetweenClicks();
        activity.findViewById(R.id.tv_agree).performClick();
        EgtTestSupport.idle();

        // One tap on tv_agree saves the flag, starts LoginActivity and finishes this screen.
        assertTrue(SPHelper.getInstance().getTarget(LongCacheBean.class).isAgreementActivity);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theUserAgreementLinkOpensThePageTheGatewayNames() throws Exception {
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        EgtTestSupport.idle();
        // The agreement text has to be a Spanned that holds exactly two ClickableSpan links. The
        // first is taken to be the user agreement.
        Spanned text = (Spanned) activity.binding.textviewAgreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        EgtTestSupport.pauseBetweenClicks();
        // The span's onClick is called directly with the text view as the widget, which stands in
        // for a tap on the link text.
        links[0].onClick(activity.binding.textviewAgreement);
        // A one-element array lets the polling lambda store the intent it consumes. The lambda
        // cannot assign a plain local, and a second getNextStartedActivity call would return null.
        Intent[] opened = new Intent[1];
        EgtTestSupport.waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(WebViewActivity.class.getName(), opened[0].getComponent().getClassName());
        // The extras are read under the literal keys "**title**" and "**url**".
        assertEquals("用户协议", opened[0].getStringExtra("**title**"));
        // Only the prefix is fixed, so query parameters after appCode=egt do not matter.
        assertTrue(opened[0].getStringExtra("**url**").startsWith(System.getProperty("app.server") + "egt/h5/8.html?appCode=egt"));
    }
}
