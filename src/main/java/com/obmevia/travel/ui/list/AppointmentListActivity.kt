/*
 * Shows the vehicle's appointments in a RecyclerView, with all network work done by
 * AppointmentListPresenter and the results applied through the AppointmentListView callbacks. The
 * adapter's toggle, delete and edit listeners are wired in initView and forward each row and its
 * position to the presenter or to AppointmentActivity. The list is fetched again on every onResume
 * and after an edit returns RESULT_OK. Each result updates the adapter, the count label and the
 * add button together, so they stay in step.
 */
package com.obmevia.travel.ui.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ToastUtil
import com.obmevia.pack.R
import com.obmevia.travel.controller.DialogController
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.ui.appointment.AppointmentActivity
import com.obmevia.travel.ui.main.MainActivity

class AppointmentListActivity : MvpActivity(), AppointmentListView {
    /**
     * Created lazily and shared by the row listeners and the view callbacks, which address rows by
     * adapter position.
     */
    private val mAdapter: Adapter by lazy {
        Adapter()
    }
    private val mPresenter: AppointmentListPresenter by lazy {
        AppointmentListPresenter(lifecycle, this)
    }
    /**
     * Stays null until initData registers it, so an edit click before then does nothing because of
     * the safe call.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Rows sent for deletion, keyed by the position handed to the presenter, so the response can
     * find the row where it is now.
     */
    private val pendingDeletes = mutableMapOf<Int, AppointmentListEntity>()
    private lateinit var rv: RecyclerView
    private lateinit var tvCount: TextView
    private lateinit var btnAdd: Button
    override fun getLayout(): Int {
        return R.layout.sdk_travel_activity_list
    }

    override fun initView() {
        rv = findViewById<RecyclerView>(R.id.rv).apply {
            adapter = mAdapter.apply {
                // The third value is passed on as the presenter's enable flag, which chooses the
                // on or off request.
                setCheckedListener { item, position, v ->
                    mPresenter.onOffAppointment(item, position, v)
                }
                setDeleteListener { item, position ->
                    DialogController.showCustomDialog(this@AppointmentListActivity,
                        "确认删除当前预约信息吗",
                        rightBtnContent = "确认",
                        leftOnClickListener = { it.dismiss() },
                        rightOnClickListener = {
                            pendingDeletes[position] = item
                            mPresenter.delete(item, position)
                            it.dismiss()
                        }
                    )
                }
                // Opens the editor with the row entity under the "Appointment" key, and the result
                // comes back through launcher.
                setEditListener { item, position ->
                    launcher?.launch(Intent(this@AppointmentListActivity, AppointmentActivity::class.java).apply {
                        putExtra("Appointment", item)
                    })
                }
            }
        }
        tvCount = findViewById(R.id.tvCount)
        btnAdd = findViewById(R.id.btnAdd)
    }

    override fun initListener() {
        findViewById<View>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        btnAdd.setOnClickListener {
            // The check uses the adapter's current row count, so the add screen opens only while
            // fewer rows than MainActivity.appointmentCount are shown.
            if (mAdapter.data.size >= MainActivity.appointmentCount) {
                ToastUtil.showToast("预约已超过最大添加限制，请删除部分预约再进行添加")
                return@setOnClickListener
            }

            val intent = Intent(this, AppointmentActivity::class.java)
            // Forwards whatever extras opened this list to the add screen.
            intent.putExtras(getIntent())
            startActivity(intent)

        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reload the list only when this screen was opened with an appointment extra
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The extra is read from this activity's own launch intent, not from the returned
            // result.
            if (it.resultCode == Activity.RESULT_OK && intent.extras != null && intent.extras!!.getParcelable<AppointmentListEntity>("Appointment") != null) {
                mPresenter.getList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The add screen is started without a result, so this reload is what shows a newly added
        // appointment.
        mPresenter.getList()
    }

    override fun deleteAppointmentSuccess(position: Int) {
        // The position is the one that was passed to the presenter's delete call; the row is
        // looked up again because earlier removals or a refetch may have moved it.
        val index = pendingDeletes.remove(position)?.let { mAdapter.data.indexOf(it) } ?: -1
        if (index >= 0) mAdapter.remove(index)
        tvCount.isVisible = mAdapter.data.isNotEmpty()
        tvCount.text = "预约计划 (${mAdapter.data.size}/${MainActivity.appointmentCount})"
        btnAdd.isEnabled = mAdapter.data.size < 2
    }

    override fun getListSuccess(list: MutableList<AppointmentListEntity>) {
        // The empty view is set before the data, so an empty result shows the placeholder layout.
        mAdapter.setEmptyView(R.layout.sdk_travel_view_empty)
        mAdapter.setNewData(list)
        tvCount.isVisible = list.isNotEmpty()
        // For example, one row gives "(1/" followed by the limit and ")".
        tvCount.text = "预约计划 (${list.size}/${MainActivity.appointmentCount})"
        btnAdd.isEnabled = list.size < 2

    }

    override fun onOffAppointmentSuccess(position: Int, isTurnOn: Boolean) {
        // Patches the cached row in place instead of refetching: "1" means on and "0" means off.
        mAdapter.data[position].apply {
            remoteConfigData?.readyCarConfig?.enableConfig = if (isTurnOn) "1" else "0"
        }
        mAdapter.notifyItemChanged(position)
        // Only turning on shows a success toast.
        if (isTurnOn)
            ToastUtil.showSuccess("开启成功")
    }

}
