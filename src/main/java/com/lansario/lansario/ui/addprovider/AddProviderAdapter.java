/*
 * Binds each found provider to a row showing its name and logo, with a button that hands that
 * provider to AddProviderPresenter.connect.
 */
package com.lansario.lansario.ui.addprovider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.dynamicforms.views.CustomButton;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.utils.LoadImageUtils;

import java.util.List;

/**
 * AddProviderAdapter is an adapter that will populate and interact with the RecyclerView that
 * displays a list of providers.
 */
public class AddProviderAdapter extends RecyclerView.Adapter<AddProviderAdapter.ViewHolder> {

    private List<SProvider> data;

    private AddProviderPresenter addProviderPresenter;

    /**
     * Swaps the whole list and redraws every row; the Activity calls this on later searches
     * instead of creating a new adapter.
     */
    public void replaceData(List<SProvider> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public AddProviderAdapter(List<SProvider> data, AddProviderPresenter addProviderPresenter) {
        this.data = data;
        this.addProviderPresenter = addProviderPresenter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_provider, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled holder always connects the
        // provider now at this position, not the one it showed before.
        final SProvider provider = data.get(position);
        holder.data = provider;
        holder.name.setText(provider.getName());

        LoadImageUtils.loadImage(holder.img, provider.getLogo(), R.drawable.provider_list_placeholder);

        holder.btnAddProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addProviderPresenter.connect(provider);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public SProvider data;
        public TextView name;
        public ImageView img;
        public CustomButton btnAddProvider;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.imgProvider);
            name = (TextView) view.findViewById(R.id.txtName);
            btnAddProvider = (CustomButton) view.findViewById(R.id.btnAddProvider);

            // Runs once per holder, since holders are reused rather than rebuilt on bind, so the
            // "+ " prefix is added only once to the button's layout text.
            btnAddProvider.setText("+ " + btnAddProvider.getText());
        }
    }
}
