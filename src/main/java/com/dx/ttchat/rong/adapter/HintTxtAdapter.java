/*
 * Shows a list of strings as tappable rows, with a marker shown only on the first row. The list
 * comes from the constructor or setDatas, and one shared handler comes from setItemClickListener.
 * onBindViewHolder attaches that handler to each row's content TextView and tags it with the row's
 * string, so a tap gives the handler a view whose getTag is the tapped text.
 */
package com.dx.ttchat.rong.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import ui.binding.ItemHintTxtBinding;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import app.upload.WindowUtils;

public class HintTxtAdapter extends RecyclerView.Adapter {
	
	List<String> datas;
	Object object;

	View.OnClickListener itemClickListener;
	
	/**
	 * Null is replaced by an empty list, so getItemCount and binding never see null.
	 */
	public HintTxtAdapter(Object object, List<String> datas){
		this.object = object;
		if(datas!=null){
			this.datas = datas;
		}else{
			this.datas = new ArrayList<String>(0);
		}

	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(position<datas.size()){
			String data = datas.get(position);
			ViewHolderOrder vho = (ViewHolderOrder)holder;
			vho.itemBinding.content.setText(data);
			vho.itemBinding.content.setTag(data);
			vho.itemBinding.content.setOnClickListener(itemClickListener);
			// topMark is set both ways on every bind because a recycled view keeps the visibility
			// it had for its previous row.
			if(position==0){
				vho.itemBinding.topMark.setVisibility(View.VISIBLE);
			}else{
				vho.itemBinding.topMark.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Four child views are looked up in turn, and missingId moves on after each one is found,
		// so the exception names the first one that is absent. All four go into the binding.
		View itemView = WindowUtils.inflate(parent,com.dx.ttchat.R.layout.item_hint_txt,parent,false);
		// id reported when a required child view is missing
		int missingId = R.id.content;
		TextView content = (TextView) ViewFinder.findChildViewById(R.id.content,itemView);
		if(content!=null){
			missingId = 2131297273;
			View second = ViewFinder.findChildViewById(2131297273,itemView);
			if(second!=null){
				missingId = 2131297625;
				View third = ViewFinder.findChildViewById(2131297625,itemView);
				if(third!=null){
					missingId = 2131297993;
					View fourth = ViewFinder.findChildViewById(2131297993,itemView);
					if(fourth!=null){
						ItemHintTxtBinding itemBinding = new ItemHintTxtBinding((ConstraintLayout)itemView,content,second,third,fourth);
						return new ViewHolderOrder(itemBinding);
					}
				}
			}
		}
		String resourceName = itemView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static class ViewHolderOrder extends RecyclerView.ViewHolder {

		private ItemHintTxtBinding itemBinding;
		
        public ViewHolderOrder(ItemHintTxtBinding itemBinding){
			super(itemBinding.root);
			this.itemBinding = itemBinding;
        }
	}

	/**
	 * @param datas the datas to set
	 */
	public void setDatas(List<String> datas) {
		// Replaces the list without any notify call, so the caller must refresh the adapter.
		if(datas!=null){
			this.datas = datas;
		}else{
			this.datas = new ArrayList<String>(0);
		}
	}

	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}


}
