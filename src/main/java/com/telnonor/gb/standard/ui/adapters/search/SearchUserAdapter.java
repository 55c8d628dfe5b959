/*
 * Shows searched users in a RecyclerView, one row per User with name, avatar, a premium badge and
 * the user's linked gaming accounts. onCreateViewHolder inflates a row whose ViewHolder binds its
 * views through ButterKnife, and onBindViewHolder fills those views from the User at that
 * position. The list given to the constructor is read directly, so getItemCount and binding follow
 * whatever it holds when the RecyclerView asks. A tap on a row is passed to the UserListener.
 */
package com.telnonor.gb.standard.ui.adapters.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.UserListener;
import com.telnonor.gb.standard.network.model.linked_accounts.LinkedAccount;
import com.telnonor.gb.standard.network.model.search.User;

import java.util.ArrayList;
import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.ViewHolder> {

    private static final String BULLET = " \u2022 ";
    private List<User> users = new ArrayList<>();
    private Context context;
    private UserListener userListener;

    public SearchUserAdapter(Context context, List<User> users, UserListener userListener) {
        this.context = context;
        this.users = users;
        this.userListener = userListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_member_item_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.mUsername.setText(users.get(position).getUsername());
        Glide.with(context).
                load(users.get(position).getAvatarUrl()).
                centerCrop().
                into(holder.mAvatar);

        // Rows are recycled, so both branches must set the drawables; without the else, a
        // non-premium user shown in a row reused from a premium one would keep the badge.
        if (users.get(position).isPremium()){
            Drawable img = ContextCompat.getDrawable(context,R.drawable.premium_member_icon);
            holder.mUsername.setCompoundDrawablesWithIntrinsicBounds(null,null,img,null);
        }else {
            holder.mUsername.setCompoundDrawables(null,null,null,null);
            // Relative start/end drawables exist only from API 17, hence the version check before
            // clearing them as well.
            if (Build.VERSION.SDK_INT >= 17) {
                holder.mUsername.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

        }


        // GONE removes the accounts text from the layout when the user has none; the else sets
        // VISIBLE again because a recycled row may have been hidden for an earlier user.
        if(users.get(position).getLinkedAccounts().isEmpty()){
            holder.mLinkedAccouts.setVisibility(View.GONE);
        }else {
            holder.mLinkedAccouts.setVisibility(View.VISIBLE);

            StringBuilder accounts = new StringBuilder();
            // Builds one line per account as "network name : gamertag", adding a line separator
            // after every entry except the last; two accounts give "A : x", a break, then "B : y".
            for (int i = 0; i < users.get(position).getLinkedAccounts().size(); i++) {
                accounts.append(((LinkedAccount) users.get(position).getLinkedAccounts().get(i)).getNetwork().getName()).
                        append(" : ").append(((LinkedAccount) users.get(position).getLinkedAccounts().get(i)).getGamertag());
                if (i != users.get(position).getLinkedAccounts().size() - 1)
                    accounts.append(System.getProperty("line.separator"));
            }

            holder.mLinkedAccouts.setText(accounts.toString());
        }
        // The listener receives the User at the position this row was bound with.
        holder.itemView.setOnClickListener(view -> userListener.onClickUser(users.get(position)));

        // Only the last row hides its divider, so no line follows the end of the list.
        if (position == users.size()-1)
            holder.mLine.setVisibility(View.GONE);
        else
            holder.mLine.setVisibility(View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        return users.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.line)
        View mLine;

        @BindView(R.id.username)
        TextView mUsername;

        @BindView(R.id.avatar)
        RoundedImageView mAvatar;

        @BindView(R.id.linked_accounts)
        TextView mLinkedAccouts;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
