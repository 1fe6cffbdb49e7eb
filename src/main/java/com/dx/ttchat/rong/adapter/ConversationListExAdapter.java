/*
 * Extends the RongCloud conversation list adapter with a multi-select mode that puts a checkbox on
 * each row, throttling of list refreshes, and pinning of system conversations to the top. System
 * users are read lazily from AppDataCache into system_users, visitId and noticeId. These shared
 * fields decide which rows can be selected and how pushDataCollection orders the list. A selected
 * row is stored as a key that m_2.n builds from a "g" or "p" prefix and the target id;
 * checkListener and setAllSel write these keys and binding reads them. setInSelMode creates the
 * selection set, so it must run before selection is used.
 */
package com.dx.ttchat.rong.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dx.ttchat.R;
import com.dx.ttchat.model.SystemUser;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.TimeUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.m_2;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationListExAdapter extends ConversationListAdapter {
	
	private boolean inSelMode;
	private Set<String> selConversations;
	private CheckChangeListener checkChangeListener;
	private String noticeId;
	private String visitId;
	private String myUid;
	private List<SystemUser> systemUsers;
	private Set<String> system_users;

	/**
	 * Each checkbox carries its row's key as its tag, and a Set holds the keys, so checking the
	 * same row twice never counts twice. The listener receives the new total.
	 */
	private CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			String tag = (String)buttonView.getTag();
			if(isChecked){
				selConversations.add(tag);
			}else{
				selConversations.remove(tag);
			}
			if(checkChangeListener !=null){
				checkChangeListener.onChange(isChecked,selConversations.size());
			}
		}
	};

	@Override
	public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
		// A full rebind happens only when the payload list is empty. Partial updates skip it but
		// still reset the background, checkbox and mic icon below.
		if (payloads.isEmpty()) {
			onBindViewHolder(holder, position);
		}
		holder.getConvertView().setBackgroundColor(0);

		// Header rows come before the conversations, so the data index is the position minus the
		// header count; a header position stops here.
		int rpos = position - getHeadersCount();
		if(rpos<0) return;
        if(mDataList!=null && rpos<mDataList.size()){
			ConversationIdentifier identifier = mDataList.get(rpos).getConversationIdentifier();
			CheckBox c = (CheckBox)holder.getView(R.id.ckb_check);
			if(c!=null){
				if(inSelMode){

					// The system-user cache is built once, on first need. After system_users is
					// non-null it is not reloaded here, even if AppDataCache later holds more
					// users.
					if(system_users == null){
						system_users = new HashSet<>();
						systemUsers = AppDataCache.getInstance().getSystemUsers();
						if(systemUsers !=null && systemUsers.size()>0){
							for(SystemUser s:systemUsers){
								if(s.getType().equals("visit")){
									visitId = s.getId();
								}else if(s.getType().equals("notice")){
									noticeId = s.getId();
								}
								system_users.add(s.getId());
							}
						}
					}
					String tid = identifier.getTargetId();
					// System conversations never get a checkbox, and setAllSel skips them too, so
					// they can never be selected.
					if (system_users.contains(tid)) {
						c.setVisibility(View.GONE);
					} else {
						c.setVisibility(View.VISIBLE);
						String key = null;
						if(identifier.getType()== Conversation.ConversationType.GROUP)
							key = m_2.n("g",tid);
						else
							key = m_2.n("p",tid);
						c.setOnCheckedChangeListener(null);
						if(selConversations.contains(key)){
							c.setChecked(true);
						}else{
							c.setChecked(false);
						}
						c.setTag(key);
						c.setOnCheckedChangeListener(checkListener);
					}
				}else{
					c.setVisibility(View.GONE);
				}
			}

			if(system_users == null){
				system_users = new HashSet<>();
				systemUsers = AppDataCache.getInstance().getSystemUsers();
				if(systemUsers !=null && systemUsers.size()>0){
					for(SystemUser s:systemUsers){
						if(s.getType().equals("visit")){
							visitId = s.getId();
						}else if(s.getType().equals("notice")){
							noticeId = s.getId();
						}
						system_users.add(s.getId());
					}
				}
			}
			ImageView onMic = (ImageView)holder.getView(R.id.img_onMic);
			onMic.setVisibility(View.GONE);
		}
    }

    /**
     * Minimum gap in milliseconds between two pushes to the base adapter.
     */
    private final long gap_time = 150;

	
    private Handler handler;
    private Runnable pushDataRunnable = new Runnable() {
		@Override
		public void run() {
			pushDataCollection(wait_update_data);
		}
	};
    private long last_update_time;
	/**
	 * Newest deferred snapshot, which pushDataRunnable delivers when the throttle window ends.
	 */
	private List<BaseUiConversation> wait_update_data;
    @Override
    public void setDataCollection(List<BaseUiConversation> data) {
		long cur_time = System.currentTimeMillis();
		// A call within gap_time of the last push is deferred. Only the newest data is kept, and
		// the runnable is rescheduled for the end of the window. Example: last push at 1000 ms and
		// a call at 1060 ms give a delay of 1000 + 150 - 1060 = 90 ms; a further call at 1100 ms
		// replaces the snapshot and reschedules with 50 ms.
		if(cur_time - last_update_time<gap_time){
			if(data!=null && data.size()>0){
				// The incoming list is copied, so later changes by the caller do not alter the
				// pending snapshot. Null or empty input becomes an empty list.
				if(data instanceof CopyOnWriteArrayList){
					wait_update_data = new CopyOnWriteArrayList<>();
					wait_update_data.addAll((CopyOnWriteArrayList)data);
				}else{
					wait_update_data = new ArrayList<>(data);
				}
			}else{
				wait_update_data = new CopyOnWriteArrayList<>();
			}

			if(handler==null){
				handler = new Handler();
			}
			handler.removeCallbacks(pushDataRunnable);
			handler.postDelayed(pushDataRunnable, last_update_time+gap_time-cur_time);
		}else{
			// Outside the window the push happens at once, and any deferred push holding older
			// data is dropped.
			if(handler!=null){
				handler.removeCallbacks(pushDataRunnable);
			}
			pushDataCollection(data);
		}
    }

    private void pushDataCollection(List<BaseUiConversation> data){
		last_update_time = System.currentTimeMillis();
		if(data!=null && data.size()>0){
			// visit, notice and other system conversations go to the top
			if(system_users == null || systemUsers == null|| visitId ==null || noticeId == null){
				system_users = new HashSet<>();
				systemUsers = AppDataCache.getInstance().getSystemUsers();
				if(systemUsers !=null && systemUsers.size()>0){
					for(SystemUser s:systemUsers){
						if(s.getType().equals("visit")){
							visitId = s.getId();
						}else if(s.getType().equals("notice")){
							noticeId = s.getId();
						}
						system_users.add(s.getId());
					}
				}
			}
			BaseUiConversation vc = null;
			BaseUiConversation nc = null;
			List<BaseUiConversation> list = new ArrayList<>(data.size());

			List<BaseUiConversation> cslist = null;
			// Example: input [A, notice, B, sys1, visit] splits into list [A, B] and cslist
			// [sys1]. The inserts at index 0 below then give [visit, notice, sys1, A, B], so visit
			// comes first and notice second.
			for(BaseUiConversation b : data){

				String tid = b.getConversationIdentifier().getTargetId();
				if(tid.equals(visitId)){
					vc = b;
					continue;
				}else if(tid.equals(noticeId)){
					nc = b;
					continue;
				}else if(system_users.contains(tid)){
					if(cslist==null){
						cslist = new ArrayList<>();
					}
					cslist.add(b);
					continue;
				}
				list.add(b);
			}

			if(cslist!=null && cslist.size()>0){
				list.addAll(0,cslist);
			}
			
			if(nc!=null){
				list.add(0,nc);
			}
			if(vc!=null){
				list.add(0,vc);
			}
		
			super.setDataCollection(list);
		}else{
			super.setDataCollection(data);
		}
    }
	
	/**
	 * Builds a signature from unread count, latest time, title and portrait url; 3, 500, "A" and
	 * "u" give "3500Au". It returns true only when the view was last bound to the same position
	 * with the same signature. Otherwise it stores the new position and signature in the view's
	 * tags and returns false. Header positions always return false.
	 */
	private boolean checkTheSame(ViewHolder viewHolder, int position) {
		int hcount = getHeadersCount();
		if(hcount>0 && position<hcount){
			return false;
		}
		int rpos = position - getHeadersCount();
		BaseUiConversation conversation = mDataList.get(rpos);
		int unReadMessageCount = conversation.mCore.getUnreadMessageCount();
		long latestTime = TimeUtils.getLatestTime(conversation.mCore);
		String pich = conversation.mCore.getPortraitUrl();
		String title = conversation.mCore.getConversationTitle();

		String time = String.valueOf(unReadMessageCount)+latestTime+title+pich;
	
		View convertView = viewHolder.getConvertView();
		if(convertView!=null){
			Integer pos = (Integer)convertView.getTag(R.id.rc_key_position);
			int position_ = pos!=null?pos:-1;

			if(position_!=position){
				convertView.setTag(R.id.rc_key_position,position);
				convertView.setTag(R.id.rc_key_latest_time,time);
			}else{
				String time2 = (String)convertView.getTag(R.id.rc_key_latest_time);
				if(time2==null||time2.length()==0){
					convertView.setTag(R.id.rc_key_position,position);
					convertView.setTag(R.id.rc_key_latest_time,time);
				}else{
					if(!time2.equals(time)){
						convertView.setTag(R.id.rc_key_position,position);
						convertView.setTag(R.id.rc_key_latest_time,time);
					}else{
						return true;
					}
				}
			}
		}

		return false;
	}

	private int getRealItemCount(){
		return mDataList.size(); 
	}

	public boolean isInSelMode() {
		return inSelMode;
	}

	public void setInSelMode(boolean inSelMode) {
		// The selection is cleared both when entering and when leaving selection mode.
		this.inSelMode = inSelMode;
		if(selConversations==null){
			selConversations = new HashSet<>();
		}else{
			selConversations.clear();
		}
	}

	public Set<String> getSelConversations() {
		return selConversations;
	}

	public void setAllSel(boolean sel){
		// Adds a key for every non-system conversation in mDataList, and the Set ignores keys
		// already present. checkChangeListener is not called here, so a caller that shows a count
		// must read getSelConversations.
		if(sel){
			if (system_users == null) {
				system_users = new HashSet<>();
				systemUsers = AppDataCache.getInstance().getSystemUsers();
				if (systemUsers != null && systemUsers.size() > 0) {
					for (SystemUser s : systemUsers) {
						if (s.getType().equals("visit")) {
							visitId = s.getId();
						} else if (s.getType().equals("notice")) {
							noticeId = s.getId();
						}
						system_users.add(s.getId());
					}
				}
			}
			for(BaseUiConversation c:mDataList){

			ConversationIdentifier identifier = c.getConversationIdentifier();
				String tid = identifier.getTargetId();
				if (!system_users.contains(tid)) {
					String key;
					if(identifier.getType()== Conversation.ConversationType.GROUP)
						key = m_2.n("g",tid);
					else
						key = m_2.n("p",tid);
					selConversations.add(key);
				}
			}
			notifyDataSetChanged();
		}else{
			selConversations.clear();
			notifyDataSetChanged();
		}

	}

	public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
		this.checkChangeListener = checkChangeListener;
	}
	public void setMyUid(String myUid) {
		this.myUid = myUid;
	}

	public interface CheckChangeListener{
		void onChange(boolean check,int count);
	}

}
