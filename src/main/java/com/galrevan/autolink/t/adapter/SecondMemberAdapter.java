/*
 * Grid of the team's members on the car's team settings screens: each cell shows the member's
 * round avatar (the default one when it can't be loaded), the name, and a mark on the captain.
 */
package com.galrevan.autolink.t.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.t.manager.TManager;
import com.t.user.InTeamMember;

import java.util.List;

/**
 * Serves rows from the given list, whose size and items are read on each call. getView reuses a
 * recycled row through the ViewHolder stored in its tag, so views are looked up only when a row is
 * first inflated. Each row then gets the member's name and captain mark, and its avatar is loaded
 * with Glide.
 */
public class SecondMemberAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, so changes the caller makes to the list show once the grid is refreshed.
     */
    private final List<InTeamMember> members;

    public SecondMemberAdapter(Context context, List<InTeamMember> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        return members.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow a member whose place in the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when the grid has none to recycle; the layout id first goes
        // through PluginManager.transform.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_item_team_member), parent, false);
            holder = new ViewHolder();
            holder.avatarIV = convertView.findViewById(R.id.avatarIV);
            holder.nameTV = convertView.findViewById(R.id.nameTV);
            holder.captainTV = convertView.findViewById(R.id.captainTV);
            // The holder is kept in the tag so that a recycled row skips its three findViewById
            // calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InTeamMember member = members.get(position);
        holder.nameTV.setText(member.getUserName());
        // The member is the captain when their user id equals the journey's creator id; with no
        // journey, nobody is marked.
        boolean isCaptain = TManager.getInstance().getJourney() != null
                && TManager.getInstance().getJourney().getJourneyCreatorId() == member.getUserId();
        // Both branches set visibility because a recycled row may still show the mark of a member
        // drawn in it earlier.
        holder.captainTV.setVisibility(isCaptain ? View.VISIBLE : View.GONE);
        // Uses the application context, so the request is tied to the application's lifecycle, not
        // a screen's. The placeholder shows while loading and on failure, and into replaces any
        // load still running for this recycled ImageView.
        Glide.with(context.getApplicationContext()).load(member.getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.drawable.icon_login_default).error(R.drawable.icon_login_default))
                .into(holder.avatarIV);
        return convertView;
    }

    static class ViewHolder {
        ImageView avatarIV;
        TextView nameTV;
        TextView captainTV;
    }
}
