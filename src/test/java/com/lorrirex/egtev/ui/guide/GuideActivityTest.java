/*
 * The five-page first-run guide: its dots follow the page, the last page hides them and its
 * button ends the guide for good and opens the main screen.
 */
package com.lorrirex.egtev.ui.guide;

import android.view.View;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.utils.SPHelper;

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
 * Only the servers are started. There is no resetGateway or sign-in, because the guide itself
 * needs neither.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Test
    public void fivePagesThenTheLastPageEndsTheGuide() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        EgtTestSupport.idle();
        // The pager's adapter holds exactly five pages.
        assertEquals(5, activity.binding.vpGuide.getAdapter().getCount());

        // Page index 2 is the third page. The dots are visible there, and each dot's background is
        // compared by the resource it was created from.
        activity.binding.vpGuide.setCurrentItem(2);
        EgtTestSupport.idle();
        assertEquals(View.VISIBLE, activity.binding.llCircle.getVisibility());
        assertEquals(shadowOf(activity.binding.ivCircleThree.getBackground()).getCreatedFromResId(), R.drawable.ly_shape_point_grey);
        assertEquals(shadowOf(activity.binding.ivCircleOne.getBackground()).getCreatedFromResId(), R.drawable.ly_shape_point_dark_blue);

        // On the last page (index 4) the dots are gone, but isNeedGuide is still true, because
        // only the button clears it.
        activity.binding.vpGuide.setCurrentItem(4);
        EgtTestSupport.idle();
        assertEquals(View.GONE, activity.binding.llCircle.getVisibility());
        assertTrue(SPHelper.getInstance().getTarget(LongCacheBean.class).isNeedGuide);

        // btn_go_in is looked up inside the pager, where the last page's layout holds it.
        activity.binding.vpGuide.findViewById(R.id.btn_go_in).performClick();
        assertFalse(SPHelper.getInstance().getTarget(LongCacheBean.class).isNeedGuide);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The button clears isNeedGuide, starts MainActivity and finishes the guide.
        assertTrue(activity.isFinishing());
    }
}
