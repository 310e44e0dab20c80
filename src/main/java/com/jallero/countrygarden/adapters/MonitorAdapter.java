/*
 * Shows a list of camera streams. Each row is inflated from one layout, its views are bound into
 * the holder when it is built, and binding sets the model's title as the caption. Tapping the
 * row's image opens the video screen with that model's stream URL.
 */
package com.jallero.countrygarden.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.activities.VideoActivity;
import com.jallero.countrygarden.models.HLSModel;

public class MonitorAdapter extends BaseRecyclerAdapter<HLSModel> {

    Context context;

    public MonitorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HLSHolder hlsHolder = (HLSHolder) holder;
        HLSModel model = getItem(position);
        hlsHolder.cameraDescribeTv.setText(model.getTitle());

        // A recycled holder gets a new listener on each bind, so a tap always uses the model for
        // the current position; a null or empty URL makes the tap do nothing.
        hlsHolder.demoView.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(model.getHlsUrl())) {
                VideoActivity.start(context, model.getHlsUrl());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout's own width and height attributes are not applied against
        // the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_camera_list, null, false);
        return new HLSHolder(v);
    }

    public static class HLSHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.demo_view)
        ImageView demoView;
        @BindView(R.id.camera_describe_tv)
        TextView cameraDescribeTv;

        public HLSHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
