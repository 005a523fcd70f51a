/*
 * Shows a list of providers as rows with a logo, a name and an unread-communications badge. Row
 * taps and delete taps are forwarded to the presenter. updateData replaces the whole list and
 * redraws every row, and a null list is shown as empty.
 */
package com.lansario.lansario.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansario.lansario.R;
import com.lansario.lansario.model.SProvider;
import com.lansario.lansario.utils.Functions;
import com.lansario.lansario.utils.LoadImageUtils;

import java.util.List;

class HomeProviderAdapter extends RecyclerView.Adapter<HomeProviderAdapter.ViewHolder> {

  private final String TAG = getClass().getSimpleName();

  private HomeFragmentPresenter providerTitlePresenter;

  private List<SProvider> data;

  /**
   * Keeps a reference to the caller's list and refreshes all rows at once. Later changes to that
   * list appear only after the next notify.
   */
  void updateData(List<SProvider> data) {
    this.data = data;
    notifyDataSetChanged();
  }

  HomeProviderAdapter(HomeFragmentPresenter providerTitlePresenter) {
    this.providerTitlePresenter = providerTitlePresenter;
  }

  //region Adapter Methods
  @Override
  public int getItemCount() {
    return data == null ? 0 : data.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_list_drawer, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    SProvider provider = data.get(position);

    LoadImageUtils.loadImage(
      holder.providerLogo,
      provider.getLogo(),
      R.drawable.provider_list_placeholder
    );

    holder.providerName.setText(provider.getName());

    int communicationsNumber = provider.getCommunicationsNumber();

    // INVISIBLE keeps the badge's space in the row. With a count of 0 the badge is hidden, but its
    // text is still set to "0".
    holder.providerCommunications.setVisibility(communicationsNumber == 0 ? View.INVISIBLE : View.VISIBLE);

    holder.providerCommunications.setText(String.valueOf(communicationsNumber));

    // The listener is replaced on every bind because holders are recycled. It captures the
    // provider bound at this position, so a tap deletes that row's provider.
    holder.deleteProvider.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (providerTitlePresenter != null) {
          providerTitlePresenter.deleteProvider(provider);
        }
      }
    });
  }
  //endregion

  //region ViewHolder
  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ImageView providerLogo;
    TextView providerName;
    TextView providerAssignments;
    TextView providerCommunications;
    ImageView deleteProvider;

    ViewHolder(View itemView) {
      super(itemView);

      providerLogo = itemView.findViewById(R.id.iv_provider_logo);
      providerName = itemView.findViewById(R.id.tv_provider_name);
      providerAssignments = itemView.findViewById(R.id.tv_provider_assignments);
      providerCommunications = itemView.findViewById(R.id.tv_total_communication_number);
      deleteProvider = itemView.findViewById(R.id.iv_delete_provider);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      Functions.logD(TAG, "--- onItemClick---");
      // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or re-laid out,
      // and data.get(-1) throws. The catch turns that, or a null list, into a log line instead of
      // a crash.
      try {
        SProvider p = data.get(getAdapterPosition());
        if (providerTitlePresenter != null) {
          providerTitlePresenter.onSelectProvider(p);
        }
      } catch (Exception e) {
        Functions.logD(TAG, "error onItemClick: " + e.getMessage());
      }
    }
  }
  //endregion
}
