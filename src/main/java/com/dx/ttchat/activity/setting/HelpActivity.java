/*
 * Shows a help screen titled 平台攻略. A button is wired to a ClickListener, and a vertical
 * RecyclerView is filled with twenty generated question strings through a MultiTypeAdapter.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickListener;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;

import java.util.ArrayList;

import app.input.MultiTypeAdapter;
import app.util2.ImageDecodeHelper;
import titlebar.TitleBarHolder;

public class HelpActivity extends BaseActivity {

	public static final int INITIAL_VALUE;

	public ImageDecodeHelper binding;
	public MultiTypeAdapter adapter;
	public ArrayList items;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// use LayoutInflater.inflate() to obtain ViewBinding
		View content = getLayoutInflater().inflate(R.layout.activity_help, null, false);
		int id= 2131297602;
		Button top= (Button) ViewFinder.findChildViewById(id,content);
		if(top!=null) {
			id=2131297943;
			RecyclerView playList= (RecyclerView) ViewFinder.findChildViewById(id,content);
			if(playList!=null) {
				id=2131298316;
				View topview=ViewFinder.findChildViewById(id,content);
				if(topview!=null) {
					TitleBarHolder topviewHolder = TitleBarHolder.bind(topview);

					binding=new ImageDecodeHelper((RelativeLayout)content,top,playList,topviewHolder,12);

					setContentView(content);

					((ImageView)((TitleBarHolder)binding.third).backView).setOnClickListener(new FinishClickListener(this,16));
					((TextView)((TitleBarHolder)binding.third).titleView).setText("平台攻略");
					((Button) binding.first).setOnClickListener(new ClickListener(1));

					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
					// Orientation 1 is LinearLayoutManager.VERTICAL, so rows stack top to bottom.
					linearLayoutManager.setOrientation(1);
					((RecyclerView) binding.second).setLayoutManager(linearLayoutManager);

					this.items = new ArrayList();
					// Adds entries numbered 0 to 19; the first is 怎样让更多人喜欢我？0.
					for (int i = 0; i < 20; i++) {
						this.items.add("怎样让更多人喜欢我？" + i);
					}
					// When no adapter exists, one is created, given items and attached. Otherwise
					// the existing adapter is told its data changed and redraws.
					if (this.adapter == null) {
						this.adapter = new MultiTypeAdapter(3);
						this.adapter.items = this.items;
						((RecyclerView) this.binding.second).setAdapter(this.adapter);
						return;
					}
					this.adapter.notifyDataSetChanged();
					return;

				}
			}
		}
		// id names whichever of the three views was not found.
		throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(id)));
	}
	static {
		INITIAL_VALUE = 0;
	}
}
