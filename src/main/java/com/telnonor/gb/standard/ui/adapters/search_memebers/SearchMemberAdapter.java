/*
 * Shows users found in a member search as RecyclerView rows, each with avatar, name, premium
 * badge, linked accounts and an invite button. Rows are inflated from item_roster_person and their
 * views bound by ButterKnife in ViewHolder; onBindViewHolder fills them from the User at the
 * position and hooks two actions to the InviteListener. The caller's list is read directly, so
 * item count and contents follow whatever it holds when the RecyclerView asks.
 */
package com.telnonor.gb.standard.ui.adapters.search_memebers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.InviteListener;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.search.User;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberAdapter extends RecyclerView.Adapter<SearchMemberAdapter.ViewHolder> {

    private List<User> users = new ArrayList<>();
    private Context context;
    private InviteListener mListener;

    public SearchMemberAdapter(Context context, List<User> users, InviteListener listener) {
        this.context = context;
        this.users = users;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roster_person, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mUsername.setText(users.get(position).getUsername());
        // Glide loads the avatar using the adapter's context and centre-crops it into the rounded
        // view.
        Glide.with(context).
                load(users.get(position).getAvatarUrl()).
                centerCrop().
                into(holder.mAvatar);

        // Both branches set the drawables because recycled rows keep their earlier state; without
        // the else, a non-premium user could show a badge left by a premium one.
        if (users.get(position).isPremium()){
            Drawable img = ContextCompat.getDrawable(context,R.drawable.premium_member_icon);
            holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
        }else {
            holder.mUsername.setCompoundDrawables(null,null,null,null);
            // Relative drawables exist only from API 17, hence the version check.
            if (Build.VERSION.SDK_INT >= 17) {
                holder.mUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

        }

        // No accounts collapses the text with GONE; the else restores VISIBLE since the holder may
        // have been hidden for an earlier user.
        if(users.get(position).getLinkedAccounts().isEmpty()){
            holder.mLinkedAccounts.setVisibility(View.GONE);
        }else {
            holder.mLinkedAccounts.setVisibility(View.VISIBLE);


            StringBuilder accounts = new StringBuilder();
            // Joins accounts as "network name : gamertag", one per line, adding a separator only
            // between entries; a single account gives one line with no trailing break.
            for (int i = 0; i < users.get(position).getLinkedAccounts().size(); i++) {
                accounts.append(((LinkedAccount) users.get(position).getLinkedAccounts().get(i)).getNetwork().getName()).
                        append(" : ").append(((LinkedAccount) users.get(position).getLinkedAccounts().get(i)).getGamertag());
                if (i != users.get(position).getLinkedAccounts().size() - 1)
                    accounts.append(System.getProperty("line.separator"));
            }

            holder.mLinkedAccounts.setText(accounts.toString());
        }


        // Only the last row hides its divider.
        if (position == users.size()-1)
            holder.mLine.setVisibility(View.GONE);
        else
            holder.mLine.setVisibility(View.VISIBLE);


        // Tapping the name passes the user's id and username, while tapping the invite button
        // passes the whole User; both use the position this row was bound with.
        holder.mUsername.setOnClickListener(view -> mListener.onClickUsername(users.get(position).getId(),
                users.get(position).getUsername()));

        holder.mInviteBtn.setOnClickListener(view -> mListener.inviteUser(users.get(position)));

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        RoundedImageView mAvatar;

        @BindView(R.id.username)
        TextView mUsername;

        @BindView(R.id.invite_btn)
        ImageView mInviteBtn;

        @BindView(R.id.linked_accounts)
        TextView mLinkedAccounts;

        @BindView(R.id.line)
        View mLine;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
