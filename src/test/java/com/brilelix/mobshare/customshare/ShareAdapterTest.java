/*
 * Robolectric tests checking that ShareAdapter turns a list of platform keys into rows showing a
 * matching drawable and display title. Both tests read rows through assertRow; the first lays out
 * a real GridView, the second calls getView directly.
 */
package com.brilelix.mobshare.customshare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelix.mobshare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareAdapterTest {

    /**
     * Compares the icon by the resource id its Robolectric shadow drawable was created from, not
     * by pixels.
     */
    private static void assertRow(View row, int icon, String name) {
        ImageView shareIcon = row.findViewById(R.id.share_icon);
        TextView shareTitle = row.findViewById(R.id.share_title);
        assertEquals(icon, shadowOf(shareIcon.getDrawable()).getCreatedFromResId());
        assertEquals(name, shareTitle.getText().toString());
    }

    @Test
    public void gridShowsKnownPlatformsAndRecycledRowShowsTheNewOne() {
        GridView grid = new GridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(new ShareAdapter(grid.getContext(), Arrays.asList("Wechat", "Foo", "QQ", "")));
        // Measuring and laying out the grid makes it create its child rows; without this
        // getChildCount would be zero.
        int size = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        grid.measure(size, size);
        grid.layout(0, 0, 480, 480);

        // Four keys go in but only two rows are expected: "Foo" and the empty string produce no
        // row, so QQ sits at position 1.
        assertEquals(2, grid.getChildCount());
        assertRow(grid.getChildAt(0), R.drawable.ssdk_oks_classic_wechat, "微信好友");
        assertRow(grid.getChildAt(1), R.drawable.ssdk_oks_classic_qq, "QQ");

        View row = grid.getAdapter().getView(0, null, grid);
        // Passes the position-0 row as convertView, so the recycled Wechat row must be rebound to
        // QQ.
        grid.getAdapter().getView(1, row, grid);
        assertRow(row, R.drawable.ssdk_oks_classic_qq, "QQ");
    }

    @Test
    public void eachPlatformGetsItsOwnIconAndName() {
        ShareAdapter adapter = new ShareAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(
                "SinaWeibo", "Wechat", "WechatMoments", "WechatFavorite", "QZone", "QQ", "Browser", "Other"));
        int[] icons = {R.drawable.ssdk_oks_classic_sinaweibo, R.drawable.ssdk_oks_classic_wechat,
                R.drawable.ssdk_oks_classic_wechatmoments, R.drawable.ssdk_oks_classic_wechatfavorite,
                R.drawable.ssdk_oks_classic_qzone, R.drawable.ssdk_oks_classic_qq,
                R.drawable.ssdk_oks_classic_browser, R.drawable.ssdk_oks_classic_other};
        String[] names = {"新浪微博", "微信好友", "微信朋友圈", "微信收藏", "QQ空间", "QQ", "浏览器", "其他"};

        assertEquals(8, adapter.getCount());
        for (int i = 0; i < 8; i++) {
            // Each row is built with no convertView and no parent, so its icon and title depend
            // only on the key at index i.
            assertRow(adapter.getView(i, null, null), icons[i], names[i]);
        }
    }
}
