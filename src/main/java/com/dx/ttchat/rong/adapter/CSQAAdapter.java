/*
 * Shows a list of CSAutoQA entries as tappable rows, each showing the entry's question. The list
 * comes from the constructor or setDatas, and one shared click handler comes from
 * setItemClickListener. onBindViewHolder tags each row's root view with its CSAutoQA and attaches
 * that handler, so the handler can read the tapped entry back with getTag.
 */
package com.dx.ttchat.rong.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.R;
import com.dx.ttchat.model.CSAutoQA;

import ui.binding.RootTitleBinding;

import java.util.ArrayList;
import java.util.List;

import app.upload.WindowUtils;

public class CSQAAdapter extends RecyclerView.Adapter {
	
	List<CSAutoQA> datas;
	Object object;

	View.OnClickListener itemClickListener;
	
	/**
	 * A null list is replaced by an empty one, so getItemCount and binding never see null.
	 */
	public CSQAAdapter(Object object, List<CSAutoQA> datas){
		this.object = object;
		if(datas!=null){
			this.datas = datas;
		}else{
			this.datas = new ArrayList<CSAutoQA>(0);
		}
	}

	@Override
	public int getItemCount() {
		return datas.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Positions past the end of the current list are skipped instead of throwing.
		if(position<datas.size()){
			CSAutoQA data = datas.get(position);

			ViewHolderOrder vho = (ViewHolderOrder)holder;
			vho.itemBinding.title.setText(data.getQuestion());
			vho.itemBinding.root.setTag(data);
			vho.itemBinding.root.setOnClickListener(itemClickListener);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The required children are looked up in turn, and missingId moves on after each one is
		// found, so the exception names the first view that is absent. Only the question TextView
		// goes into the binding; the two ImageViews are only checked for presence.
		View itemView = WindowUtils.inflate(parent,R.layout.item_csqa,parent,false);
		// id reported when a required child view is missing
		int missingId = 2131297734;
		TextView question = (TextView) ViewFinder.findChildViewById(2131297734,itemView);
		if(question!=null){
			missingId = 2131298244;
			if((ImageView) ViewFinder.findChildViewById(2131298244,itemView)!=null){
				missingId = 2131298254;
				if((ImageView) ViewFinder.findChildViewById(2131298254,itemView)!=null){
					RootTitleBinding itemBinding = new RootTitleBinding((ConstraintLayout)itemView,question);
					return new ViewHolderOrder(itemBinding);
				}
			}
		}
		String resourceName = itemView.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public static class ViewHolderOrder extends RecyclerView.ViewHolder {

		private RootTitleBinding itemBinding;
		
        public ViewHolderOrder(RootTitleBinding itemBinding){
			super(itemBinding.root);
			this.itemBinding = itemBinding;
        }
	}

	/**
	 * @param datas the datas to set
	 */
	public void setDatas(List<CSAutoQA> datas) {
		// Replaces the list without any notify call, so the caller must refresh the adapter.
		if(datas!=null){
			this.datas = datas;
		}else{
			this.datas = new ArrayList<CSAutoQA>(0);
		}
	}

	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}


}
