/*
 * Shows a list of drawer entries, each an icon and a label, and passes taps back to the caller.
 * The caller supplies the DrawerBean list and an OnDrawerClickListener. Each bound row is dimmed
 * unless its bean is selected, and a tap hands the listener the tapped view and that row's bean.
 * The adapter never changes isSelected itself, so the highlight only moves when the caller updates
 * the beans and notifies the adapter.
 */
package brinozo.com.btc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import brinozo.com.btc.R;

import java.util.ArrayList;

public class DrawerRecyclerAdapter extends RecyclerView.Adapter<DrawerRecyclerAdapter.DrawerViewHolder> {

	private Context context;
	private ArrayList<DrawerBean> drawerBeans;
	private OnDrawerClickListener onDrawerClickListener;

	/**
	 * Private, so any adapter made outside this class comes from the three-argument constructor.
	 */
	private DrawerRecyclerAdapter() {

	}

	public DrawerRecyclerAdapter(Context context ,ArrayList<DrawerBean> drawerBeans, OnDrawerClickListener onDrawerClickListener) {
		this.context = context;
		// The list is kept by reference, not copied, so later changes to it show once the adapter
		// is notified.
		this.drawerBeans = drawerBeans;
		this.onDrawerClickListener = onDrawerClickListener;
	}


	@Override
	public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new DrawerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_drawer_recycler, parent ,false));
	}

	@Override
	public void onBindViewHolder(DrawerViewHolder holder, int position) {
		final DrawerBean drawerBean = drawerBeans.get(position);
		holder.itemName.setText(drawerBean.getItemName());
		holder.itemIcon.setImageResource(drawerBean.getItemIconID());

		// ImageView.setAlpha(int) takes 0 to 255 while the TextView float alpha takes 0 to 1, so
		// 128 and 0.5f both give about half opacity. Both branches set both views, so a recycled
		// row never keeps another row's dimming.
		if (drawerBean.isSelected) {
			holder.itemName.setAlpha(1f);
			holder.itemIcon.setAlpha(255);
		} else {
			holder.itemName.setAlpha(0.5f);
			holder.itemIcon.setAlpha(128);
		}


		holder.itemLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener must be non-null by the time a row is tapped. It gets the same bean
				// object that is held in the list, so changes it makes show on the next bind.
				onDrawerClickListener.onDrawerItemClicked(v,drawerBean);
			}
		});

	}

	@Override
	public int getItemCount() {
		return drawerBeans.size();
	}

	public class DrawerViewHolder extends RecyclerView.ViewHolder {
		ImageView itemIcon;
		TextView itemName;
		LinearLayout itemLinear;

		public DrawerViewHolder(View itemView) {
			super(itemView);
			itemIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
			itemName = (TextView) itemView.findViewById(R.id.tv_item_name);
			itemLinear = (LinearLayout) itemView.findViewById(R.id.item_linear);
		}
	}

	public interface OnDrawerClickListener {
		void onDrawerItemClicked(View view, DrawerBean self);
	}

	public static class DrawerBean {
		private int itemIconID;
		private String itemName;
		private boolean isSelected;

		public DrawerBean(int itemIconID, String itemName, boolean isSelected) {
			this.itemIconID = itemIconID;
			this.itemName = itemName;
			this.isSelected = isSelected;
		}

		public int getItemIconID() {
			return itemIconID;
		}

		public void setItemIconID(int itemIconID) {
			this.itemIconID = itemIconID;
		}

		public String getItemName() {
			return itemName;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}
	}

}
