/*
 * Turns a list of share-platform keys into rows that each show a platform icon and a Chinese
 * display name. The constructor builds two parallel lists, one of drawable IDs and one of names.
 * The list view then asks getCount for the row count, and getView reads both lists at the same
 * position to fill each share_item row.
 */
package com.brilelix.mobshare.customshare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelix.mobshare.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享平台的图标和名字适配器
 */
public class ShareAdapter extends BaseAdapter{

    private LayoutInflater inflater;

    /**
     * Platform keys exactly as the caller passed them; they are read only once, during
     * construction.
     */
    private List<String> mPlatforms;

    /**
     * Display names, kept index-aligned with shareIcons so one position gives the name and icon of
     * the same platform.
     */
    private List<String> shareNames;

    private List<Integer> shareIcons;

    public ShareAdapter(Context context, List<String> platforms){
        inflater = LayoutInflater.from(context);
        mPlatforms =platforms;
        initShareNameAndIcon();

    }

    /**
     * Each key the switch recognises adds one icon and one name, so the two lists always stay the
     * same length; an unmatched key adds nothing to either. For example, ["QQ", "Foo", "Wechat"]
     * gives two entries: QQ at 0 and 微信好友 at 1.
     */
    private void initShareNameAndIcon() {
        shareIcons=new ArrayList<>();
        shareNames=new ArrayList<>();

        for (String platform :mPlatforms) {
            switch (platform) {
                case "SinaWeibo":
                    shareIcons.add(R.drawable.ssdk_oks_classic_sinaweibo);
                    shareNames.add("新浪微博");
                    break;
                case "Wechat":
                    shareIcons.add(R.drawable.ssdk_oks_classic_wechat);
                    shareNames.add("微信好友");
                    break;
                case "WechatMoments":
                    shareIcons.add(R.drawable.ssdk_oks_classic_wechatmoments);
                    shareNames.add("微信朋友圈");
                    break;
                case "WechatFavorite":
                    shareIcons.add(R.drawable.ssdk_oks_classic_wechatfavorite);
                    shareNames.add("微信收藏");
                    break;
                case "QZone":
                    shareIcons.add(R.drawable.ssdk_oks_classic_qzone);
                    shareNames.add("QQ空间");
                    break;
                case "QQ":
                    shareIcons.add(R.drawable.ssdk_oks_classic_qq);
                    shareNames.add("QQ");
                    break;
                case "Browser":
                    shareIcons.add(R.drawable.ssdk_oks_classic_browser);
                    shareNames.add("浏览器");
                    break;
                case "Other":
                    shareIcons.add(R.drawable.ssdk_oks_classic_other);
                    shareNames.add("其他");
                    break;
                default:break;

            }

        }

    }

    @Override
    public int getCount() {
        // Counts the mapped names rather than mPlatforms, so unmatched keys produce no row.
        return shareNames.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row and inflates share_item only when none is supplied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.share_item,null);
        }

        ImageView shareIcon= convertView.findViewById(R.id.share_icon);
        TextView shareTitle= convertView.findViewById(R.id.share_title);
        // The same position indexes both lists, which relies on their alignment.
        shareIcon.setImageResource(shareIcons.get(position));
        shareTitle.setText(shareNames.get(position));

        return convertView;

    }
}
