/*
 * Lets the user pick tags from a server list and returns them to the caller. The type extra
 * chooses the mode: 1 loads jobs as a single choice and 2 loads interest labels as a multiple
 * choice. Each ItemBean's typeid marks its state, "1" unselected and "2" selected, and dataCurrent
 * mirrors the selected items. The comma-separated dataString extra preselects items by name once
 * data arrives. Submit returns the names and ids as comma-joined strings with result code 20003.
 */
package com.callania.module.main.persional;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.StatusBarUtil;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityUserchoosedataBinding;
import com.callania.module.main.persional.bean.ItemBean;
import com.garlador.commonlib.bean.LabelTreeBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/persional/UserChooseDataActivity")
public class UserChooseDataActivity extends BaseMVVMActivity<ActivityUserchoosedataBinding> {

	private TagChooseAdapter tagChooseAdapter;

	private PersonalViewModel personalViewModel;

	/**
	 * Holds every tag in display order; the adapter receives this same list, so changing a typeid
	 * here is shown after notifyDataSetChanged.
	 */
	private List<ItemBean> dataList = new ArrayList<>();

	private String dataListId = "";

	@Autowired(name = "type")
	public int type;

	@Autowired(name = "dataString")
	public String dataString;

	/**
	 * Position of the single selected job in mode 1; it starts at 0 and is also set by updateView
	 * to the last preselected match.
	 */
	private int lastIndex;        //选中item 索引

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ARouter.getInstance().inject(this);
		StatusBarUtil.StatusBarLightMode(this);
		StatusBarUtil.setStatusBarColor(this, R.color.white);
		initView();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_userchoosedata;
	}

	private void initView() {
		personalViewModel = modelProvider.get(PersonalViewModel.class);

		if (type == 1) {
			dataBinding.titile1.setText("选择您的职业");
			dataBinding.titile2.setText("让更多车友了解你～");
			personalViewModel.getUserJobLiveData().observe(this, (data) -> {
				// Each loaded item starts unselected ("1") before updateView marks the preselected
				// ones.
				for (String s : data) {
					dataList.add(new ItemBean("1", s));
				}
				updateView();
				tagChooseAdapter.onlyAddAll(dataList);
			});
			personalViewModel.getUserJob();

		} else if (type == 2) {
			dataBinding.titile1.setText("选择您的兴趣标签（多选）");
			dataBinding.titile2.setText("为您推荐人气内容～");
			personalViewModel.getLabelTreeLiveData().observe(this, (data) -> {
				for (LabelTreeBean s : data) {
					dataList.add(new ItemBean("1", s.getLabelName(), s.getId()));
				}
				updateView();
				tagChooseAdapter.onlyAddAll(dataList);
			});
			personalViewModel.getUserLabelTree();
		}

		// The adapter is created after the observers are registered, but a lifecycle-bound
		// LiveData delivers only once the activity is started, after onCreate returns.
		tagChooseAdapter = new TagChooseAdapter(this);
		dataBinding.flTag.setAdapter(tagChooseAdapter);
		dataBinding.flTag.addStatesFromChildren();
		dataBinding.flTag.setOnTagClickListener((parent, view, position) -> {
			dataString = "";
			// In mode 1, selecting a new job clears the previous one at lastIndex; tapping the
			// selected job again clears it, leaving nothing chosen.
			if (type == 1) {
				if (dataList.get(position).getTypeid().equals("1")) {
					dataList.get(lastIndex).setTypeid("1");
					dataList.get(position).setTypeid("2");
				} else {
					dataList.get(position).setTypeid("1");
				}
				// Rebuilt from scratch so that dataCurrent never holds more than one job.
				dataCurrent.clear();
				//处理选中的内容
				if (dataList.get(position).getTypeid().equals("2")) {
					dataCurrent.add(dataList.get(position));
				}
				lastIndex = position;
			} else {
				//处理点击状态
				if (dataList.get(position).getTypeid().equals("1")) {
					dataList.get(position).setTypeid("2");
				} else {
					dataList.get(position).setTypeid("1");
					// Deselecting removes the item, and selecting appends it below, so each tap
					// toggles one item in or out.
					dataCurrent.remove(dataList.get(position));//删除操作
				}
				//处理选中内容
				if (dataList.get(position).getTypeid().equals("2")) {
					dataCurrent.add(dataList.get(position));
				}
			}
			tagChooseAdapter.notifyDataSetChanged();
		});
		dataBinding.submitBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The limit is checked only on submit, so more than four labels can be tapped;
				// with five selected, the toast shows and the screen stays open.
				if (type == 2 && dataCurrent.size() > 4) {
					Toast.makeText(mcontext, "最多选择4个兴趣标签", Toast.LENGTH_SHORT).show();
					return;
				}
				// Example: selected items A (id 5) and B (id 7) build "A,B," and "5,7,", and the
				// trailing comma is stripped to give "A,B" and "5,7".
				String dateStr = "";
				for (ItemBean s : dataCurrent) {
					dateStr = dateStr + s.getName() + ",";
					dataListId = dataListId + s.getId() + ",";
				}
				Intent intent = new Intent();
				if (dateStr.length() > 0) {
					intent.putExtra("dataString", dateStr.substring(0, dateStr.length() - 1));
				} else {
					intent.putExtra("dataString", "");
				}
				if (dataListId.length() > 0) {
					intent.putExtra("dataListId", dataListId.substring(0, dataListId.length() - 1));
				} else {
					intent.putExtra("dataListId", "");
				}

				// The caller tells this result apart by code 20003; both extras are always set, as
				// empty strings when nothing is selected.
				setResult(20003, intent);
				finish();
			}
		});
	}

	private List<ItemBean> dataCurrent = new ArrayList<>();

	/**
	 * Marks every item whose name matches an entry of dataString and adds it to dataCurrent; with
	 * no matches, nothing is preselected.
	 */
	private void updateView() {
		String[] strList = dataString.split(",");
		for (String s : strList) {
			for (int i = 0; i < dataList.size(); i++) {
				if (s.equals(dataList.get(i).getName())) {
					dataList.get(i).setTypeid("2");
					dataCurrent.add(dataList.get(i));
					lastIndex = i;
				}
			}
		}
	}
}
