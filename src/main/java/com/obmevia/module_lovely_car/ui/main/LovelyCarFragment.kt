/*
 * Drives the vehicle home screen: initView binds the views and click handlers, then initData
 * registers the repository, subscribes to ReloadLovelyCarEvent and calls onReload, which asks
 * LovelyCarPresenter to log in and load data. The presenter answers through the LovelyCarView
 * callbacks, such as setVehicleState, getFunctionConfigItemsSuccess, getVehicleStateSuccess and
 * showErrorStatus, which fill the screen. Remote-control tiles live in itemList, which ends with
 * editEntity after every config load, and setVehicleState rewrites their isSelected flags. Tile
 * taps send command strings through mPresenter.sendRemoteCommand, and setVehicleState shows a
 * success toast only when the reported state matches mPresenter.command. The three bottom dialogs
 * (tile reorder, window and air conditioning) are each built once and refreshed from mState every
 * time they open.
 */
package com.obmevia.module_lovely_car.ui.main

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.framework.autosize.utils.ScreenUtils
import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.controller.CallbackController
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.MvpFragment
import com.obmevia.framework.util.ScreenUtil
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.eventBus.ReloadLovelyCarEvent
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.framework.util.utilcode.util.TimeUtils
import com.obmevia.framework.widget.SwitchButton
import com.obmevia.module_lovely_car.controller.DialogController
import com.obmevia.module_lovely_car.entity.RCSData
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.repository.impl.LovelyCarRepositoryImpl
import com.obmevia.module_lovely_car.net.response.BindInfo
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse
import com.obmevia.module_lovely_car.net.response.EngineVoEntity
import com.obmevia.module_lovely_car.net.response.QueryChargeStatusEntity
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse
import com.obmevia.module_lovely_car.net.response.ReportInfo
import com.obmevia.module_lovely_car.net.response.ReservationForChargeConfig
import com.obmevia.module_lovely_car.net.response.ScheduleEntity
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse
import com.obmevia.module_lovely_car.net.response.VehicleState
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse
import com.obmevia.module_lovely_car.utils.StatusBarUtil
import com.obmevia.module_lovely_car.widget.ChargeProgressBar
import com.obmevia.module_lovely_car.widget.DragCallBack
import com.obmevia.module_lovely_car.widget.ListenUpImageView
import com.obmevia.module_lovely_car.widget.MeterView
import com.obmevia.pack.R
import com.didi.drouter.api.DRouter
import com.google.gson.Gson
import com.lihang.ShadowLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class LovelyCarFragment : MvpFragment(), LovelyCarView {
    private lateinit var tvMyCar: TextView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var ivCar: ImageView
    private lateinit var ivBluetooth: ImageView
    private lateinit var ivWindow: ImageView
    private lateinit var ivSearch: ImageView
    private lateinit var ivRemoteBoot: ImageView
    private lateinit var ivLightLeft: ImageView
    private lateinit var ivLightRight: ImageView
    private lateinit var slCharge: ShadowLayout
    private lateinit var ivUpdate: ImageView
    private lateinit var tvActivate: TextView
    private lateinit var tvNonactivated: TextView
    private lateinit var llDetail: LinearLayout
    private lateinit var llNonactivated: LinearLayout
    private lateinit var tv100PerConsume: TextView
    private lateinit var tv7Consume: TextView
    private lateinit var tvUpdateTime: TextView
    private lateinit var tvMileage: TextView
    private lateinit var tvCharge: TextView
    private lateinit var tvChargeTime: TextView
    private lateinit var ivUser: ImageView
    private lateinit var tvState: TextView
    private lateinit var tvLocation: TextView
    private lateinit var tvMaintain: TextView
    private lateinit var tvProgress: TextView
    private lateinit var tvLeftMileage: TextView
    private lateinit var tvBattery: TextView
    private lateinit var tvCharging: TextView
    private lateinit var rvRemote: RecyclerView
    private lateinit var rvFunction: RecyclerView
    private lateinit var chargeProgressBar: ChargeProgressBar
    private lateinit var tvUp: TextView
    private lateinit var tvDown: TextView
    private lateinit var tvSpace: TextView
    private lateinit var ivUp: ImageView
    private lateinit var ivDown: ImageView
    private lateinit var ivSpace: ImageView
    /**
     * Created on the first showWindowDialog call and reused after that. rlUp, rlDown, rlSpace and
     * the matching text and icon views are bound only at that moment.
     */
    private var windowDialog: Dialog? = null
    private lateinit var rlUp: RelativeLayout
    private lateinit var rlDown: RelativeLayout
    private lateinit var rlSpace: RelativeLayout
    private lateinit var meterView: MeterView
    /**
     * Air-conditioning level picked on the meter. It is sent with the cooling command when
     * advancedAC is not true, and showSettingConfig sets it to 1 when the server has no value.
     */
    private var selectedGear: Int? = null
    /**
     * Target cabin temperature for the numeric panel, kept between 16 and 32 by the plus and minus
     * handlers. Those handlers and showSettingConfig fall back to 24 when it is null.
     */
    private var selectedTemperature: Int? = null
    private var acDialog: Dialog? = null
    private lateinit var sbAC: SwitchButton
    private var dragPositionDialog: Dialog? = null
    private val dragList = arrayListOf<FunctionItemEntity>()
    /**
     * Remote-control tiles shown in rvRemote, in server order or the order saved from the drag
     * dialog. After a config load the last entry is always editEntity, and showDragPositionDialog
     * depends on that.
     */
    private var itemList = mutableListOf<FunctionItemEntity>()
    /**
     * Entries of the vertical function list, meaning every top-level config item except
     * CMD_REMOTE_S31. ivUser forwards their names, and the READY_CAR_S31 route looks its entry up
     * here.
     */
    private var functionList = mutableListOf<FunctionItemEntity>()
    /**
     * Set by bindInfoSuccess. showDetail reads it to decide whether the authorized-user entry
     * ivUser becomes visible.
     */
    private var isOwner = false
    /**
     * True when the AC group in the config has a numeric-display child, false when it has none,
     * and null before any config arrives or when the chain returns null. True picks the
     * temperature panel, and false or null picks the gear meter.
     */
    private var advancedAC: Boolean? = null
    private lateinit var viewOverlayMeter: View
    private lateinit var viewOverlayNum: View
    /**
     * Derived in setVehicleState from acQry. It drives the AC switch and the overlays that cover
     * the AC controls.
     */
    private var acOpen = false
    /**
     * Most recent state pushed through setVehicleState. The window and AC dialogs read it when
     * they open, so they match the last report rather than the user's last tap.
     */
    private var mState: VehicleState? = null
    /**
     * Ticker for the remote-start countdown. Null means no countdown is running, and
     * setVehicleState checks that before starting a new one.
     */
    private var searchCountdownDisposable: Disposable? = null
    private val mRemoteItemAdapter = RemoteItemAdapter()
    private val mFunctionAdapter = FunctionAdapter()
    private val dragAdapter = DragItemAdapter()
    private lateinit var rlMeter: RelativeLayout
    private lateinit var clNum: ConstraintLayout
    private lateinit var tvTemperature: TextView
    private lateinit var tvTempInCar: TextView
    /**
     * Repeat ticker for a held plus button. The gear plus and the temperature plus share this one
     * field, and releasing either button disposes it.
     */
    private var plusDispose: Disposable? = null
    private var minusDispose: Disposable? = null
    private lateinit var tvVentilate: TextView
    private lateinit var ivVentilate: ImageView
    private lateinit var tvFog: TextView
    private lateinit var ivFog: ImageView
    /**
     * Cabin temperature from the last MQTT charge-status message. It is shown only when the AC
     * dialog is opened next.
     */
    private var acCabinTemperature: String? = null
    /**
     * Seconds left on the remote-start countdown. startCountdown resets it to 120 and each tick
     * lowers it by one.
     */
    private var searchCountdown = 120
    /**
     * Spin animation for the manual-refresh icon. It is loaded lazily because requireContext needs
     * an attached fragment, and getVehicleStateSuccess stops it.
     */
    private val mRefreshAnim by lazy {
        AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.sdk_lovely_car_anim_refresh
        )
    }

    /**
     * Fixed edit tile appended after the server tiles. Its itemNumber GRP_EDIT_S31 opens the
     * reorder dialog, and the drag dialog leaves it out so it cannot be moved.
     */
    private val editEntity = FunctionItemEntity(
        null, "编辑", "GRP_EDIT_S31", null, null, null, 2,
        null, null, null, null, null, null, null, null, null,
        R.drawable.sdk_lovely_car_edit,
        R.drawable.sdk_lovely_car_edit,
        false
    )

    /**
     * Created lazily on first use with this fragment as the view. onReload attaches the view again
     * each time it runs.
     */
    val mPresenter by lazy {
        LovelyCarPresenter(lifecycle, this)
    }

    override fun getLayout(): Int {
        return R.layout.sdk_lovely_car_fragment
    }

    /**
     * Binds every view and wires all click handlers. No data is requested here, because initData
     * starts loading after this runs.
     */
    override fun initView(view: View) {
        super.initView(view)
        setFullScreen()
        ScreenUtils.getStatusBarHeight()
        val smartRefresh: SmartRefreshLayout = view.findViewById(R.id.refreshLayout)
        // The cast assumes the refresh layout sits in a ConstraintLayout. The top margin equals
        // the status bar height because setFullScreen makes the status bar transparent and draws
        // content beneath it.
        val params = smartRefresh.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, ScreenUtil.getStatusBarHeight(), 0, 0)
        smartRefresh.layoutParams = params
        // Pull-to-refresh starts the requests and ends the refresh indicator at once. It does not
        // wait for any response.
        smartRefresh.setOnRefreshListener {
            getData()
            refreshLayout.finishRefresh()
        }
        // The listener above reads refreshLayout only when it fires, so assigning the field after
        // registering it is fine.
        refreshLayout = smartRefresh
        ivCar = view.findViewById(R.id.ivCar)
        tvMyCar = view.findViewById<TextView?>(R.id.tv_my_car).apply {
            this.setOnClickListener {
                // The safe call means nothing happens when no SDK callback is registered.
                CallbackController.sdkCallback?.switchVehicle()
            }
        }
        ivBluetooth = view.findViewById(R.id.ivBluetooth)
        ivWindow = view.findViewById(R.id.ivWindow)
        ivSearch = view.findViewById(R.id.ivSearch)
        ivRemoteBoot = view.findViewById(R.id.ivRemoteBoot)
        ivLightLeft = view.findViewById(R.id.ivLightLeft)
        ivLightRight = view.findViewById(R.id.ivLightRight)
        slCharge = view.findViewById(R.id.slCharge)
        ivUpdate = view.findViewById(R.id.ivUpdate)
        tvActivate = view.findViewById(R.id.tvActivate)
        tvNonactivated = view.findViewById(R.id.tvNonactivated)
        llDetail = view.findViewById(R.id.llDetail)
        llNonactivated = view.findViewById(R.id.llNonactivated)
        tv100PerConsume = view.findViewById(R.id.tv100PerConsume)
        tv7Consume = view.findViewById(R.id.tv7Consume)
        tvMileage = view.findViewById(R.id.tvMileage)
        tvCharge = view.findViewById(R.id.tvCharge)
        // The label decides the flow. When it reads as end charging, the user must confirm first,
        // and the same CMD_CHARGE_OPEN string is sent either way; the charge label is written in
        // showChargeInfo.
        tvCharge.setOnClickListener {
            if (tvCharge.text == "结束充电") {
                requireActivity()?.let { it1 ->
                    DialogController.showCustomDialog(
                        it1,
                        "确定要立即结束充电吗？",
                        null,
                        null,
                        "确定",
                        {
                        },
                        {
                            // Runs only from the confirm button. The empty lambda above is the
                            // cancel action.
                            mPresenter.sendRemoteCommand("CMD_CHARGE_OPEN")
                        }
                    )
                }
            } else {
                mPresenter.sendRemoteCommand("CMD_CHARGE_OPEN")
            }
        }
        tvChargeTime = view.findViewById(R.id.tvChargeTime)
        ivUser = view.findViewById(R.id.ivUser)
        tvUpdateTime = view.findViewById(R.id.tvUpdateTime)
        tvState = view.findViewById(R.id.tvState)
        tvLocation = view.findViewById(R.id.tvLocation)
        tvMaintain = view.findViewById(R.id.tvMaintain)
        tvProgress = view.findViewById(R.id.tvProgress)
        tvLeftMileage = view.findViewById(R.id.tvLeftMileage)
        tvBattery = view.findViewById(R.id.tvBattery)
        tvCharging = view.findViewById(R.id.tvCharging)
        rvRemote = view.findViewById<RecyclerView?>(R.id.rvRemote).apply {
            this.layoutManager = GridLayoutManager(
                requireContext(),
                4
            )
            // A long press on any tile opens the reorder dialog.
            mRemoteItemAdapter.setOnItemLongClickListener { _, _, _ ->
                showDragPositionDialog()
                true
            }
            // Dispatch is by itemNumber, not position, because users can reorder the tiles.
            // isSelected mirrors the last vehicle state, so each tap sends the opposite command;
            // for example, a lit light tile sends CMD_LIGHT_CLOSE.
            mRemoteItemAdapter.setOnItemClickListener { _, _, position ->
                val itemEntity = mRemoteItemAdapter.data[position]
                when (itemEntity.itemNumber) {
                    "GRP_LIGHT_S31" -> {
                        mPresenter.sendRemoteCommand(
                            if (itemEntity.isSelected) "CMD_LIGHT_CLOSE" else "CMD_LIGHT_OPEN"
                        )
                    }

                    "GRP_DOOR_S31" -> {
                        mPresenter.sendRemoteCommand(
                            if (itemEntity.isSelected) "CMD_DOOR_LOCK" else "CMD_DOOR_UNLOCK"
                        )
                    }

                    "GRP_EDIT_S31" -> {
                        showDragPositionDialog()
                    }

                    "GRP_TRUNK_S31" -> {
                        // The trunk can only be opened remotely. Tapping the tile while it shows
                        // open gives a toast instead of a command.
                        if (itemEntity.isSelected) {
                            ToastUtil.showToast("后备箱不支持远程闭锁")
                        } else {
                            mPresenter.sendRemoteCommand("CMD_TRUNK_UNLOCK")
                        }
                    }

                    "GRP_HORNS_FLASH_S31" -> {
                        mPresenter.sendRemoteCommand(
                            if (itemEntity.isSelected) "CMD_HORNS_FLASH_CLOSE" else "CMD_HORNS_FLASH_OPEN"
                        )
                    }

                    "GRP_AUTHORIZATION_S31" -> {
                        // Turning remote start off also stops the local countdown and clears the
                        // tile's time text, so the tile stops counting before the vehicle state
                        // confirms the change.
                        if (itemEntity.isSelected) {
                            mPresenter.sendRemoteCommand("CMD_AUTHORIZATION_AND_INITIATION_CLOSE")
                            searchCountdownDisposable?.dispose()
                            searchCountdownDisposable = null
                            // The tile is found by itemNumber, not position, since the order may
                            // have been changed, and only that index is refreshed.
                            itemList.forEachIndexed { index, item ->
                                if (item.itemNumber == "GRP_AUTHORIZATION_S31") {
                                    item.time = null
                                    mRemoteItemAdapter.notifyItemChanged(index)
                                }
                            }
                        } else {
                            // The countdown is not started here. setVehicleState starts it once
                            // the vehicle reports authorizationAndInitiationStateQry as "1".
                            mPresenter.sendRemoteCommand("CMD_AUTHORIZATION_AND_INITIATION_OPEN")
                        }
                    }

                    "GRP_WINDOW_S31" -> {
                        showWindowDialog()
                    }

                    "GRP_AC_COLD_S31" -> {
                        showACDialog()
                    }

                    else -> {}
                }
            }
            this.adapter = mRemoteItemAdapter
        }
        rvFunction = view.findViewById(R.id.rvFunction)
        rvFunction.layoutManager = LinearLayoutManager(
            requireContext()
        )
        // Each known function opens its screen through DRouter with FLAG_ACTIVITY_NEW_TASK.
        // Unknown itemNumbers do nothing.
        mFunctionAdapter.setOnItemClickListener { _, _, position ->
            val itemEntity = mFunctionAdapter.data[position]
            when (itemEntity.itemNumber) {
                "CHARGE_MANAGEMENT_S31" -> {
                    DRouter.build("/dftc_charge_manage")
                        .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                        .start()
                }

                "READY_CAR_S31" -> {
                    // Passes the functionList entry for READY_CAR_S31 as the "Travel" extra.
                    // first() throws NoSuchElementException when no such entry exists.
                    DRouter.build("/dftc_travel")
                        .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(
                            "Travel",
                            functionList.filter { it.itemNumber == "READY_CAR_S31" }.first()
                        )
                        .start()
                }

                "CAR_USE_REPORT_S31" -> {
                    DRouter.build("/dftc_report")
                        .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                        .start()
                }

                "PIN_MANAGEMENT_S31" -> {
                    DRouter.build("/dftc_security_code")
                        .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                        .start()
                }
            }
        }
        rvFunction.adapter = mFunctionAdapter
        view.findViewById<View>(R.id.llLocation).setOnClickListener {
            DRouter.build("/dftc_location")
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                .start()
        }

        chargeProgressBar = view.findViewById(R.id.chargeProgressBar)
        // Passes every function name as a String array, so the next screen can list what can be
        // authorized. showDetail shows this icon only for owners.
        ivUser.setOnClickListener {
            DRouter.build("/dftc_authorize_user")
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("Function", functionList.map { it.itemName }.toTypedArray())
                .start()
        }
        // The label set by bindInfoFail or showErrorStatus chooses the action: the refresh prompt
        // reloads data and the activate prompt asks the presenter to activate.
        tvActivate.setOnClickListener {
            if (tvActivate.text == "点击刷新") {
                getData()
            } else if (tvActivate.text == "点击激活") {
                mPresenter.activate()
            }
        }
        // Requests fresh status and spins the icon. getVehicleStateSuccess clears the animation
        // when the response arrives.
        view.findViewById<LinearLayout>(R.id.llUpdate).setOnClickListener {
            mPresenter.getVehicleStatus()
            ivUpdate.startAnimation(mRefreshAnim)
        }
    }

    /**
     * Without a token, the presenter logs in first with true. With a token it goes straight to
     * bind info and the model image, skipping login.
     */
    private fun getData() {
        if (UserInfoController.getToken().isNullOrEmpty()) {
            mPresenter.login(true)
        } else {
            mPresenter.getBindInfo()
            mPresenter.getModelImage()
        }
    }

    /**
     * The repository is registered before the first onReload, so it is in place when the presenter
     * begins its requests.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        RepositoryMgr.instance().addRepository(
            LovelyCarRepository::class.java, LovelyCarRepositoryImpl()
        )
        // The event subscription goes to the presenter's controlDisposable, so the presenter owns
        // its lifetime. Each ReloadLovelyCarEvent runs the whole onReload sequence again.
        mPresenter.controlDisposable(
            RxBus.getRxBus().toEvent(ReloadLovelyCarEvent::class.java).subscribe {
                onReload()
            }
        )
        onReload()
    }

    /**
     * Shared by first load and reload events. It refreshes the vehicle name, attaches the view
     * again and starts loading with login(false), whereas pull-to-refresh calls login(true) only
     * when no token exists.
     */
    override fun onReload() {
        super.onReload()
        tvMyCar.text = VehicleInfoController.getVehicleName()
        mPresenter.attachView(this)
        mPresenter.getModelImage()
        mPresenter.login(false)
    }

    /**
     * Makes the status bar transparent with light-mode icons. It does nothing when the fragment
     * has no activity.
     */
    private fun setFullScreen() {
        activity?.let {
            StatusBarUtil.transparencyBar(it)
            StatusBarUtil.StatusBarLightMode(it)
        }
    }

    /**
     * Works on copies of every tile except the last, which is editEntity, so dragging changes
     * nothing until Save. For example, five server tiles plus the edit tile give a dragList of
     * five copies.
     */
    private fun showDragPositionDialog() {
        dragList.clear()
        itemList.subList(0, itemList.size - 1).forEach {
            dragList.add(it.copy())
        }
        // The dialog, adapter wiring and touch helper are built once. Only setNewData at the end
        // of this method runs on every call.
        if (dragPositionDialog == null) {
            dragPositionDialog =
                Dialog(requireContext(), R.style.SDKLovelyCarBottomDialog).also {
                    val view = View.inflate(
                        context, R.layout.sdk_lovely_car_dialog_drag_position, null
                    )
                    view.findViewById<View>(R.id.ivClose).setOnClickListener {
                        dragPositionDialog?.dismiss()
                    }
                    // Save puts dragList into itemList, adds editEntity back at the end and sends
                    // a map from itemNumber to its 1-based position. For example, tiles A, B, C
                    // saved as B, A, C send {B: "1", A: "2", C: "3"}.
                    view.findViewById<View>(R.id.btnSave).setOnClickListener {
                        dragPositionDialog?.dismiss()
                        itemList.clear()
                        itemList.addAll(dragList)
                        itemList.add(editEntity)
                        mRemoteItemAdapter.notifyDataSetChanged()
                        val map = mutableMapOf<String, String>()
                        dragList.forEachIndexed { index, functionItemEntity ->
                            functionItemEntity.itemNumber?.let {
                                map[it] = "${index + 1}"
                            }
                        }
                        mPresenter.editRemoteItem(map)
                    }
                    val rvRemote = view.findViewById<RecyclerView>(R.id.rvRemote)
                    rvRemote.layoutManager = GridLayoutManager(rvRemote.context, 4)
                    val dragCallBack = DragCallBack(dragAdapter, dragList)
                    val itemTouchHelper = ItemTouchHelper(dragCallBack)
                    itemTouchHelper.attachToRecyclerView(rvRemote)
                    // A drag starts only from a long press, and never at the adapter's
                    // fixedPosition, which stays in place.
                    dragAdapter.setOnLongClickListener {
                        if (it.bindingAdapterPosition != dragAdapter.fixedPosition) {
                            itemTouchHelper.startDrag(it) // 长按启动拖拽
                        }
                    }
                    rvRemote.adapter = dragAdapter
                    it.setContentView(view)
                    // Pins the dialog to the bottom edge at full width and content height, with
                    // the slide animation style. The window and AC dialogs use the same setup.
                    val window: Window = it.window!!
                    window.setGravity(Gravity.BOTTOM)
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.setWindowAnimations(R.style.sdk_lovely_car_main_menu_animStyle)
                }
        }
        dragAdapter.setNewData(dragList)
        dragPositionDialog?.show()
    }

    /**
     * Each option sends one window command and closes the dialog. The highlight follows the last
     * reported state, not the last tap.
     */
    private fun showWindowDialog() {
        if (windowDialog == null) {
            windowDialog = Dialog(requireContext(), R.style.SDKLovelyCarBottomDialog).also {
                val view = View.inflate(
                    context, R.layout.sdk_lovely_car_dialog_window, null
                )
                rlUp = view.findViewById<RelativeLayout?>(R.id.rlUp).apply {
                    this.setOnClickListener {
                        mPresenter.sendRemoteCommand("CMD_WINDOW_CLOSE")
                        windowDialog?.dismiss()
                    }
                }
                rlDown = view.findViewById<RelativeLayout?>(R.id.rlDown).apply {
                    this.setOnClickListener {
                        mPresenter.sendRemoteCommand("CMD_WINDOW_OPEN")
                        windowDialog?.dismiss()
                    }
                }
                rlSpace = view.findViewById<RelativeLayout?>(R.id.rlSpace).apply {
                    this.setOnClickListener {
                        mPresenter.sendRemoteCommand("CMD_WINDOW_GAP_OPEN")
                        windowDialog?.dismiss()
                    }
                }
                tvUp = view.findViewById(R.id.tvUp)
                tvDown = view.findViewById(R.id.tvDown)
                tvSpace = view.findViewById(R.id.tvSpace)
                ivUp = view.findViewById(R.id.ivUp)
                ivDown = view.findViewById(R.id.ivDown)
                ivSpace = view.findViewById(R.id.ivSpace)
                view.findViewById<View>(R.id.ivClose).setOnClickListener {
                    windowDialog?.dismiss()
                }
                it.setContentView(view)
                val window: Window = it.window!!
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setWindowAnimations(R.style.sdk_lovely_car_main_menu_animStyle)
            }
        }
        // windowQry uses 0 for fully up, 1 for fully down and 2 for gap, as the comment in
        // setVehicleState records. A null state counts as fully up, so before any report the up
        // option is highlighted.
        val windowQry = mState?.windowQry
        rlUp.isSelected = windowQry == "0" || windowQry == null
        rlDown.isSelected = windowQry == "1"
        rlSpace.isSelected = windowQry == "2"
        tvUp.isSelected = windowQry == "0" || windowQry == null
        tvDown.isSelected = windowQry == "1"
        tvSpace.isSelected = windowQry == "2"
        ivUp.visibility = if (windowQry == null || windowQry == "0") View.VISIBLE else View.GONE
        ivDown.visibility = if (windowQry == "1") View.VISIBLE else View.GONE
        ivSpace.visibility = if (windowQry == "2") View.VISIBLE else View.GONE
        windowDialog?.show()
    }

    /**
     * Shows the numeric temperature panel (clNum) when advancedAC is true, or the gear meter
     * (rlMeter) otherwise. The switch sends the chosen value with the cooling command.
     */
    private fun showACDialog() {
        if (acDialog == null) {
            acDialog = Dialog(requireContext(), R.style.SDKLovelyCarBottomDialog).also {
                val view = View.inflate(context, R.layout.sdk_lovely_car_dialog_ac, null)
                view.findViewById<View>(R.id.ivClose).setOnClickListener {
                    acDialog?.dismiss()
                }
                rlMeter = view.findViewById<RelativeLayout?>(R.id.rlMeter).apply {
                    visibility = if (advancedAC == true) View.GONE else View.VISIBLE
                }
                clNum = view.findViewById<ConstraintLayout?>(R.id.clNum).apply {
                    visibility = if (advancedAC == true) View.VISIBLE else View.GONE
                }
                val tvLevel = view.findViewById<TextView>(R.id.tvLevel)
                meterView = view.findViewById<MeterView>(R.id.meterView).apply {
                    // Restores the last gear on the new meter. It is skipped when no gear is known
                    // yet.
                    selectedGear?.let { this.reset(it, 10) }
                }
                // A tap moves one level. A long press repeats every 300 ms on the main thread
                // until the release listener disposes plusDispose.
                view.findViewById<ListenUpImageView>(R.id.ivPlus).apply {
                    this.setUpListener {
                        if (plusDispose?.isDisposed == false) {
                            plusDispose?.dispose()
                        }
                    }
                    this.setOnClickListener {
                        meterView.plusLevel()
                    }
                    this.setOnLongClickListener {
                        plusDispose = Observable.interval(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                meterView.plusLevel()
                            }
                        true
                    }
                }
                view.findViewById<ListenUpImageView>(R.id.ivMinus).apply {
                    this.setUpListener {
                        if (minusDispose?.isDisposed == false) {
                            minusDispose?.dispose()
                        }
                    }
                    this.setOnClickListener {
                        meterView.minusLevel()
                    }
                    this.setOnLongClickListener {
                        minusDispose = Observable.interval(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                meterView.minusLevel()
                            }
                        true
                    }
                }

                tvTempInCar = view.findViewById<TextView>(R.id.tvTempInCar).apply {
                    this.text = acCabinTemperature
                }
                tvTemperature = view.findViewById<TextView>(R.id.tvTemperature).apply {
                    // 24 is the default shown when neither the server settings nor the user have
                    // set a temperature.
                    if (selectedTemperature == null) selectedTemperature = 24
                    this.text = selectedTemperature.toString()
                }
                view.findViewById<ListenUpImageView>(R.id.ivNumPlus).apply {
                    this.setUpListener {
                        if (plusDispose?.isDisposed == false) {
                            plusDispose?.dispose()
                        }
                    }
                    this.setOnClickListener {
                        if (selectedTemperature == null) selectedTemperature = 24
                        // Clamped at 32. For example, 24 becomes 25, and 32 stays 32.
                        selectedTemperature = min(32, selectedTemperature!! + 1)
                        tvTemperature.text = selectedTemperature.toString()
                    }
                    this.setOnLongClickListener {
                        plusDispose = Observable.interval(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (selectedTemperature == null) selectedTemperature = 24
                                selectedTemperature = min(32, selectedTemperature!! + 1)
                                tvTemperature.text = selectedTemperature.toString()
                            }
                        true
                    }
                }
                view.findViewById<ListenUpImageView>(R.id.ivNumMinus).apply {
                    this.setUpListener {
                        if (minusDispose?.isDisposed == false) {
                            minusDispose?.dispose()
                        }
                    }
                    this.setOnClickListener {
                        if (selectedTemperature == null) selectedTemperature = 24
                        // Clamped at 16. For example, 17 becomes 16, and 16 stays 16.
                        selectedTemperature = max(16, selectedTemperature!! - 1)
                        tvTemperature.text = selectedTemperature.toString()
                    }
                    this.setOnLongClickListener {
                        minusDispose = Observable.interval(300, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (selectedTemperature == null) selectedTemperature = 24
                                selectedTemperature = max(16, selectedTemperature!! - 1)
                                tvTemperature.text = selectedTemperature.toString()
                            }
                        true
                    }
                }

                // The meter reports the picked level here. It is saved for the cooling command and
                // shown in tvLevel.
                meterView.setOnSelectedListener {
                    selectedGear = it
                    tvLevel.text = "$it"
                }

                viewOverlayMeter = view.findViewById(R.id.viewOverlayMeter)
                viewOverlayNum = view.findViewById(R.id.viewOverlayNum)
                // The listener turns the switch back right away, so it keeps the state that
                // showACDialog applied. The new checked value picks between the close and adjust
                // commands, and the value sent is the temperature or the gear, depending on
                // advancedAC.
                sbAC = view.findViewById<SwitchButton>(R.id.sbAC).apply {
                    this.setOnCheckedChangeListener { _, isChecked ->
                        this.isChecked = !isChecked
                        acDialog?.dismiss()
                        mPresenter.sendRemoteCommand(
                            if (isChecked) "CMD_AC_TEMP_ADJUST" else "CMD_AC_COLD_CLOSE",
                            if (advancedAC == true) selectedTemperature else selectedGear
                        )
                    }
                }
                // The icon and label both toggle ventilation from the icon's selected flag, which
                // showACDialog sets from acQry "7".
                ivVentilate = view.findViewById<ImageView>(R.id.ivVentilate).apply {
                    this.setOnClickListener {
                        acDialog?.dismiss()
                        mPresenter.sendRemoteCommand(if (this.isSelected) "CMD_AC_AIR_CLOSE" else "CMD_AC_AIR_OPEN")
                    }
                }
                tvVentilate = view.findViewById<TextView>(R.id.tvVentilate).apply {
                    this.setOnClickListener {
                        acDialog?.dismiss()
                        mPresenter.sendRemoteCommand(if (this.isSelected) "CMD_AC_AIR_CLOSE" else "CMD_AC_AIR_OPEN")
                    }
                }
                ivFog = view.findViewById<ImageView>(R.id.ivFog).apply {
                    this.setOnClickListener {
                        acDialog?.dismiss()
                        mPresenter.sendRemoteCommand(if (this.isSelected) "CMD_AC_FROST_CLOSE" else "CMD_AC_FROST_OPEN")
                    }
                }
                // The label reads ivFog's flag, not its own. Both are always set together from
                // acQry "2".
                tvFog = view.findViewById<TextView>(R.id.tvFog).apply {
                    this.setOnClickListener {
                        acDialog?.dismiss()
                        mPresenter.sendRemoteCommand(if (ivFog.isSelected) "CMD_AC_FROST_CLOSE" else "CMD_AC_FROST_OPEN")
                    }
                }
                it.setContentView(view)
                val window: Window = it.window!!
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setWindowAnimations(R.style.sdk_lovely_car_main_menu_animStyle)
            }
        }
        // Everything from here runs on every open, so the dialog shows the latest cabin
        // temperature and vehicle state.
        tvTempInCar.text = acCabinTemperature
        mState?.let {
            // acQry "7" marks ventilation and "2" marks defrost, the same codes setVehicleState
            // uses for its toasts.
            ivVentilate.isSelected = it.acQry == "7"
            tvVentilate.isSelected = it.acQry == "7"
            ivFog.isSelected = it.acQry == "2"
            tvFog.isSelected = it.acQry == "2"
            // Uses the no-event setter so this refresh does not fire the command listener.
            sbAC.setCheckedImmediatelyNoEvent(acOpen)
            // While cooling is on, an overlay covers the active panel so its value cannot be
            // changed. When advancedAC is null, neither overlay is touched.
            when (advancedAC) {
                true -> {
                    viewOverlayNum.visibility = if (acOpen) View.VISIBLE else View.GONE
                }

                false -> {
                    viewOverlayMeter.visibility = if (acOpen) View.VISIBLE else View.GONE
                }

                else -> {
                }
            }
        }
        rlMeter.visibility = if (advancedAC == true) View.GONE else View.VISIBLE
        clNum.visibility = if (advancedAC == true) View.VISIBLE else View.GONE
        acDialog?.show()
    }

    /**
     * Stops the countdown ticker and unsubscribes the presenter's topic when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchCountdownDisposable?.dispose()
        searchCountdownDisposable = null
        mPresenter.unSubscribeTopic()
    }

    /**
     * Saves the state for the dialogs, then resets the window icon and car image so that only the
     * blocks below whose condition matches turn them back on. A toast appears only when the state
     * matches the last command in mPresenter.command.
     */
    override fun setVehicleState(state: VehicleState) {
        this.mState = state
        ivWindow.visibility = View.GONE
        ivCar.setBackgroundResource(R.drawable.sdk_lovely_car_nor)
        // 空调
        acOpen =

            state.acQry != null && state.acQry != "0" && state.acQry != "2" && state.acQry != "7"

        // 远程启动
        if (state.authorizationAndInitiationStateQry == "1" && searchCountdownDisposable == null) {
            if (mPresenter.command == "CMD_AUTHORIZATION_AND_INITIATION_OPEN") {
                ToastUtil.showSuccess("远程启动已开启")
            }
            startCountdown()
        }
        // A "0" report hides the remote-start icon and stops any running countdown, even when the
        // user did not turn it off here.
        if (state.authorizationAndInitiationStateQry == "0") {
            if (mPresenter.command == "CMD_AUTHORIZATION_AND_INITIATION_CLOSE") {
                ToastUtil.showSuccess("远程启动已关闭")
            }
            ivRemoteBoot.visibility = View.GONE
            searchCountdownDisposable?.dispose()
            searchCountdownDisposable = null
        }
        // 车门闭锁 0 车门锁车 1 车门解锁
        if (state.doorQry == "1" && mPresenter.command == "CMD_DOOR_UNLOCK") {
            ToastUtil.showSuccess("车门已解锁")
        }
        if (state.doorQry == "0" && mPresenter.command == "CMD_DOOR_LOCK") {
            ToastUtil.showSuccess("车门已闭锁")
        }
        // 车窗状态 0 全升 1 全降 2 留缝
        if (state.windowQry == "0") {
            if (mPresenter.command == "CMD_WINDOW_CLOSE") {
                ToastUtil.showSuccess("车窗全升")
            }
            ivWindow.visibility = View.VISIBLE
            ivWindow.setBackgroundResource(R.drawable.sdk_lovely_car_window_up)
        }
        if (state.windowQry == "1") {
            if (mPresenter.command == "CMD_WINDOW_OPEN") {
                ToastUtil.showSuccess("车窗全降")
            }
            ivWindow.visibility = View.VISIBLE
            ivWindow.setBackgroundResource(R.drawable.sdk_lovely_car_window_down)
        }
        if (state.windowQry == "2") {
            if (mPresenter.command == "CMD_WINDOW_GAP_OPEN") {
                ToastUtil.showSuccess("车窗留缝")
            }
            ivWindow.visibility = View.VISIBLE
            ivWindow.setBackgroundResource(R.drawable.sdk_lovely_car_window_space)
        }
        // 后备箱状态 1 已开启 0 已关闭
        if (state.trunkQry == "1") {
            if (mPresenter.command == "CMD_TRUNK_UNLOCK") {
                ToastUtil.showSuccess("后备箱已开启")
            }
            ivCar.setBackgroundResource(R.drawable.sdk_lovely_car_trunk_open)
        }
        if (state.trunkQry == "0") {
            if (mPresenter.command == "CMD_TRUNK_LOCK") {
                ToastUtil.showSuccess("后备箱已关闭")
            }
            ivCar.setBackgroundResource(R.drawable.sdk_lovely_car_nor)
        }
        // CMD_AC_TEMP_ADJUST is the turn-on command sent by the AC switch, so this confirms
        // cooling started.
        if (acOpen && mPresenter.command == "CMD_AC_TEMP_ADJUST") {
            ToastUtil.showSuccess("空调已开启")
        }
        if (state.acQry == "0" && mPresenter.command == "CMD_AC_COLD_CLOSE") {
            ToastUtil.showSuccess("空调已关闭")
        }
        if (state.acQry == "2" && mPresenter.command == "CMD_AC_FROST_OPEN") {
            ToastUtil.showSuccess("除雾已开启")
        }
        if (state.acQry != "2" && mPresenter.command == "CMD_AC_FROST_CLOSE") {
            ToastUtil.showSuccess("除雾已关闭")
        }
        if (state.acQry == "7" && mPresenter.command == "CMD_AC_AIR_OPEN") {
            ToastUtil.showSuccess("通风已开启")
        }
        if (state.acQry != "7" && mPresenter.command == "CMD_AC_AIR_CLOSE") {
            ToastUtil.showSuccess("通风已关闭")
        }
        // 车灯状态(0关闭)
        if (state.lightQry != "0") {
            if (mPresenter.command == "CMD_LIGHT_OPEN") {
                ToastUtil.showSuccess("车灯已开启")
            }
            ivLightLeft.visibility = View.VISIBLE
            ivLightRight.visibility = View.VISIBLE
        }
        if (state.lightQry == "0") {
            if (mPresenter.command == "CMD_LIGHT_CLOSE") {
                ToastUtil.showSuccess("车灯已关闭")
            }
            ivLightLeft.visibility = View.GONE
            ivLightRight.visibility = View.GONE
        }
        // 一键寻车
        if (state.carHornsQry == "1" && state.flashLightQry == "1") {
            if (mPresenter.command == "CMD_HORNS_FLASH_OPEN") {
                ToastUtil.showSuccess("一键寻车已开启")
            }
            ivSearch.visibility = View.VISIBLE
        }
        if (!(state.carHornsQry == "1" && state.flashLightQry == "1")) {
            if (mPresenter.command == "CMD_HORNS_FLASH_CLOSE") {
                ToastUtil.showSuccess("一键寻车已关闭")
            }
            ivSearch.visibility = View.GONE
        }

        // Sets tile flags from the same state codes, so the next tap sends the opposite command.
        // The AC tile is selected for any acQry other than "0", so "7" selects it even though
        // acOpen is false.
        itemList.forEach {
            when (it.itemNumber) {
                "GRP_LIGHT_S31" -> { // 车灯状态(0关闭)
                    it.isSelected = state.lightQry != "0"
                }

                "GRP_DOOR_S31" -> { // 车门锁车 车门解锁
                    it.isSelected = state.doorQry == "1"
                }

                "GRP_TRUNK_S31" -> {
                    it.isSelected = state.trunkQry == "1"
                }

                "GRP_HORNS_FLASH_S31" -> {
                    it.isSelected = state.carHornsQry == "1" && state.flashLightQry == "1"
                }

                "GRP_AUTHORIZATION_S31" -> {
                    it.isSelected = state.authorizationAndInitiationStateQry == "1"
                }

                "GRP_WINDOW_S31" -> {
                    it.isSelected = state.windowQry == "1" || state.windowQry == "2"
                }

                "GRP_AC_COLD_S31" -> {
                    it.isSelected = state.acQry != "0"
                }

                else -> {}
            }
        }
        mRemoteItemAdapter.notifyDataSetChanged()
    }

    /**
     * Counts down 120 seconds on the main thread. The first tick shows 1分59秒, the tick that
     * reaches 0 shows 0秒, and the next tick reaches -1, which disposes the ticker, hides the icon,
     * clears the tile time and deselects the tile.
     */
    override fun startCountdown() {
        searchCountdown = 120
        ivRemoteBoot.visibility = View.VISIBLE
        searchCountdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                searchCountdown--
                if (searchCountdown < 0) {
                    searchCountdownDisposable!!.dispose()
                    searchCountdownDisposable = null
                    ivRemoteBoot.visibility = View.GONE
                }
                itemList.forEachIndexed { index, item ->
                    if (item.itemNumber == "GRP_AUTHORIZATION_S31") {
                        item.time = getCountdownTime(searchCountdown)
                        item.isSelected = searchCountdown >= 0
                        mRemoteItemAdapter.notifyItemChanged(index)
                    }
                }
            }
    }

    /**
     * Formats seconds for the tile. For example, 125 gives 2分5秒 and 45 gives 45秒, while a negative
     * value gives null so the tile shows no time.
     */
    private fun getCountdownTime(countdown: Int): String? {
        return if (countdown < 0) {
            null
        } else if (countdown >= 60) {
            "${countdown / 60}分${countdown % 60}秒"
        } else {
            "${countdown}秒"
        }
    }

    /**
     * Applies any charge data at once. The cabin temperature is only stored and appears when the
     * AC dialog opens next.
     */
    override fun receiveMqttChargeStatusSuccess(rcsData: RCSData) {
        rcsData.soc?.chargeData?.let {
            showChargeInfo(it)
        }
        acCabinTemperature = rcsData.acCabinTemperature
    }

    /**
     * Stops the refresh spin whether or not a response body arrived. engineVo arrives as an
     * escaped JSON string, so newlines, tabs and backslashes are stripped before Gson parses it.
     */
    override fun getVehicleStateSuccess(response: VehicleStatusResponse?) {
        ivUpdate.clearAnimation()
        response?.let {
            tvMaintain.text = it.kmMaint
            tvLocation.text = it.address
            val gson = Gson()
            val engineStatusEntity =
                gson.fromJson(it.engineVo?.replace("\n", "")?.replace("\t", "")?.replace("\\", ""), EngineVoEntity::class.java)
            // An empty or null vehSdp shows the parked label, and any other value shows the
            // driving label.
            tvState.text = if (TextUtils.isEmpty(engineStatusEntity?.vehSdp)) "已驻车" else "行驶中"
            // The update time is the device's clock when the response arrives, not a time taken
            // from the response.
            tvUpdateTime.text = TimeUtils.date2String(Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
            it.remainingCapacity?.let { remainingCapacity ->
                chargeProgressBar.setProgress(remainingCapacity.toInt(), it.chargeStatus == "2")
                tvProgress.text = if (it.chargeStatus == "2") "充电" else "${it.remainingCapacity ?: 0}%"
                tvBattery.text = "${it.remainingCapacity ?: 0}%"
            }
            // 当前是否在充电
            if (it.chargeData != null) {
                // When chargeData is present, the same cleaned engineVo string is also parsed as a
                // charge-status entity and shown through showChargeInfo.
                val queryChargeStatusEntity =
                    gson.fromJson(it.engineVo?.replace("\n", "")?.replace("\t", "")?.replace("\\", ""), QueryChargeStatusEntity::class.java)
                queryChargeStatusEntity?.let { entity ->
                    showChargeInfo(entity)
                }
            }
        }
    }

    /**
     * Shared by the vehicle-status response and MQTT charge messages. chargeStatus "2" selects the
     * charging labels and the end-charging button.
     */
    private fun showChargeInfo(it: QueryChargeStatusEntity) {
        tvLeftMileage.text = it.pureElectricRange ?: "0"
        tvCharge.visibility = View.VISIBLE
        tvCharging.text = if (it.chargeStatus == "2") "当前正在充电" else "当前剩余电量"
        tvCharging.isSelected = it.chargeStatus == "2"
        tvCharge.isSelected = it.chargeStatus == "2"
        when (it.chargeStatus) {
            "2" -> {
                slCharge.visibility = View.VISIBLE
                tvCharge.text = "结束充电"
            }

            else -> {
                // When not charging, the start button appears only if the quick or slow charging
                // status is "0". Otherwise the whole charge block is hidden.
                if (it.quickCgpStatus == "0" || it.slowCgpStatus == "0") {
                    tvCharge.text = "立即充电"
                    slCharge.visibility = View.VISIBLE
                } else {
                    tvCharge.text = ""
                    tvCharge.visibility = View.GONE
                    slCharge.visibility = View.GONE
                }
            }
        }
        // The bar and labels change only when soc is present. soc must be an integer string for
        // toInt.
        if (!it.soc.isNullOrEmpty()) {
            chargeProgressBar.setProgress(it.soc.toInt(), it.chargeStatus == "2")
            tvProgress.text = if (it.chargeStatus == "2") "充电" else "${it.soc}%"
            tvBattery.text = "${it.soc}%"
        }
        // The remaining-time line appears only while charging, and its text comes from
        // getChargeTime.
        if (it.chargeStatus == "2") {
            tvChargeTime.visibility = View.VISIBLE
            tvChargeTime.text = "预估剩余充电时长" + getChargeTime(it.remainingChargingTime)
        }
    }

    /**
     * Minutes become hours and minutes. For example, 135 gives 2小时15分 and 45 gives 45分; the input
     * must be a non-null integer string.
     */
    private fun getChargeTime(chargeTime: String?): String {
        val chargingTime = chargeTime!!.toInt()
        return if (chargingTime >= 60) {
            "${chargingTime / 60}小时${chargingTime % 60}分"
        } else {
            "${chargeTime}分"
        }
    }

    override fun bindInfoSuccess(response: BindInfo) {
        // Only an explicit true makes the user the owner. Null counts as false.
        isOwner = response.owner == true
    }

    /**
     * The booking line appears only when the reservation is enabled, its start time is later
     * today, and it is either a one-off booking or today is one of its repeat days.
     */
    override fun showScheduleInfo(entity: ScheduleEntity) {
        val reservationForChargeConfig =
            entity.remoteConfigData.reservationForChargeConfig
        if ("1" == reservationForChargeConfig.enableConfig) {
            val customizeDateBean =
                reservationForChargeConfig.customizeDate
            val executionStartTimeBean =
                reservationForChargeConfig.executionStartTime
            val currentTime = Calendar.getInstance()
            val week = currentTime[Calendar.DAY_OF_WEEK]
            val hour = currentTime[Calendar.HOUR_OF_DAY]
            val minute = currentTime[Calendar.MINUTE]
            val chargeHour = executionStartTimeBean.hh.toInt()
            val chargeMinute = executionStartTimeBean.mm.toInt()
            // Compares only hour and minute with the current time. For example, at 14:30 a 15:05
            // start passes, while 14:20 or 14:30 itself does not.
            if (chargeHour > hour || chargeHour == hour && chargeMinute > minute) {
                // A non-repeating booking passes whatever the weekday. A repeating one needs
                // today's weekday flag.
                if (!customizeDateBean.isCycle || checkIfContainsToday(
                        week,
                        customizeDateBean
                    )
                ) {
                    tvChargeTime.visibility = View.VISIBLE
                    tvChargeTime.text =
                        "已预约" + executionStartTimeBean.hh + ":" + executionStartTimeBean.mm + "开始充电"
                }
            }
        }
    }

    private fun checkIfContainsToday(
        week: Int,
        customizeDateBean: ReservationForChargeConfig.CustomizeDate
    ): Boolean {
        // Maps Calendar's DAY_OF_WEEK constants to the booking's weekday flags. Any other value
        // counts as not included.
        return when (week) {
            Calendar.SUNDAY -> customizeDateBean.isSun
            Calendar.MONDAY -> customizeDateBean.isMon
            Calendar.TUESDAY -> customizeDateBean.isTues
            Calendar.WEDNESDAY -> customizeDateBean.isWed
            Calendar.THURSDAY -> customizeDateBean.isThur
            Calendar.FRIDAY -> customizeDateBean.isFri
            Calendar.SATURDAY -> customizeDateBean.isSat
            else -> false
        }
    }

    override fun showSummaryInfo(data: SummaryInfoEntity) {
        // A null mileage is shown as 0km.
        tvMileage.text = "${data.mileage ?: 0}km"
    }

    override fun show7DayInfo(data: ReportInfo) {
        // Missing values are shown as 0 with the unit 度.
        tv7Consume.text = "${data.powerconsumed ?: 0}度"
        tv100PerConsume.text = "${data.powerconsumedPer100km ?: 0}度"
    }

    /**
     * The response must contain a CMD_REMOTE_S31 entry, and if it has children, one of them must
     * be GRP_AC_COLD_S31; otherwise first() throws NoSuchElementException.
     */
    override fun getFunctionConfigItemsSuccess(response: List<FunctionItemEntity>) {
        val command =
            response.first { it.itemNumber == "CMD_REMOTE_S31" }
        // True when the AC group has a VALUE_DIGITAL_DIGISPLAY_S31 child, false when it has none,
        // and null when the AC group has no children.
        advancedAC = command.children?.first { it.itemNumber == "GRP_AC_COLD_S31" }?.children?.filter {
            it.itemNumber == "VALUE_DIGITAL_DIGISPLAY_S31"
        }?.isNotEmpty()
        // Builds new lists instead of clearing the old ones, so any list handed out before, such
        // as a dialog copy, is not changed.
        itemList = mutableListOf()
        functionList = mutableListOf()
        response.forEach {
            if (it.itemNumber == "CMD_REMOTE_S31") {
                // Remote tiles get their selected and normal icons by itemNumber. Unknown tiles
                // are still added, keeping whatever icons they came with.
                it.children?.forEach { itemEntity ->
                    when (itemEntity.itemNumber) {
                        "GRP_LIGHT_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_light_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_light_nor
                        }

                        "GRP_DOOR_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_lock_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_lock_nor
                        }

                        "GRP_TRUNK_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_trunk_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_trunk_nor
                        }

                        "GRP_HORNS_FLASH_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_search_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_search_nor
                        }

                        "GRP_AUTHORIZATION_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_remote_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_remote_nor
                        }

                        "GRP_WINDOW_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_window_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_window_nor
                        }

                        "GRP_AC_COLD_S31" -> {
                            itemEntity.selIcon = R.drawable.sdk_lovely_car_ac_sel
                            itemEntity.norIcon = R.drawable.sdk_lovely_car_ac_nor
                        }

                        else ->
                        {}
                    }
                    itemList.add(itemEntity)
                }
                // editEntity always goes last. showDragPositionDialog removes the final tile on
                // the assumption that it is this one.
                itemList.add(editEntity)
            } else {
                // Every other top-level entry becomes a function row, using the same image for
                // both of its states.
                when (it.itemNumber) {
                    "CHARGE_MANAGEMENT_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_charge_manage
                        it.norIcon = R.drawable.sdk_lovely_car_charge_manage
                    }

                    "READY_CAR_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_travel
                        it.norIcon = R.drawable.sdk_lovely_car_travel
                    }

                    "CAR_USE_REPORT_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_report
                        it.norIcon = R.drawable.sdk_lovely_car_report
                    }

                    "PIN_MANAGEMENT_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_security_code
                        it.norIcon = R.drawable.sdk_lovely_car_security_code
                    }

                    "CONTROL_PARKING_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_remote_parking
                        it.norIcon = R.drawable.sdk_lovely_car_remote_parking
                    }

                    "BLUETOOTH_KEY_S31" -> {
                        it.selIcon = R.drawable.sdk_lovely_car_bluetooth_key
                        it.norIcon = R.drawable.sdk_lovely_car_bluetooth_key
                    }

                    else ->
                    {}
                }
                functionList.add(it)
            }
        }
        mRemoteItemAdapter.setNewData(itemList)
        mFunctionAdapter.setNewData(functionList)
    }

    /**
     * Fills in defaults of 24 degrees and gear 1 when the server leaves them out, then pushes both
     * into the AC dialog's meter and temperature views.
     */
    override fun showSettingConfig(settingConfigResponse: SettingConfigResponse) {
        selectedTemperature = settingConfigResponse.airTemperature?.toInt() ?: 24
        selectedGear = settingConfigResponse.airGear?.toInt() ?: 1
        if (acDialog != null) {
            meterView.reset(selectedGear!!, 10)
            tvTemperature.text = selectedTemperature.toString()
        }
    }

    /**
     * Shows the non-activated panel with a fixed failure code and the refresh prompt, which
     * tvActivate turns into another getData call.
     */
    override fun bindInfoFail() {
        tvNonactivated.text = "车辆信息获取失败(999999)"
        tvActivate.text = "点击刷新"
        llNonactivated.visibility = View.VISIBLE
        llDetail.visibility = View.GONE
    }

    /**
     * Checks run in order: realNameStatus must be 2, otherwise the refresh prompt appears, and
     * then enrollStatus must be 1, otherwise the activate prompt appears. If both pass, the error
     * panel still shows and keeps its earlier text.
     */
    override fun showErrorStatus(vehicleDetailResponse: VehicleDetailResponse) {
        llNonactivated.visibility = View.VISIBLE
        llDetail.visibility = View.GONE
        if (vehicleDetailResponse.realNameStatus == null || vehicleDetailResponse.realNameStatus != 2) {
            tvActivate.text = "点击刷新"
            tvNonactivated.text = "车辆更换T-BOX后未进行实名认证，暂无法使用车联网功能，请联系当地经销商进行实名认证后刷新重试"
        } else if (vehicleDetailResponse.enrollStatus == null || vehicleDetailResponse.enrollStatus != 1) {
            tvActivate.text = "点击激活"
            tvNonactivated.text = "当前车辆未激活"
        }
    }

    /**
     * Shows the detail panel. The authorized-user icon is made visible only for owners, and
     * nothing here hides it again.
     */
    override fun showDetail() {
        llDetail.visibility = View.VISIBLE
        llNonactivated.visibility = View.GONE
        if (isOwner) ivUser.visibility = View.VISIBLE
    }

    /**
     * Walks functionList with a branch for the Bluetooth key item, then refreshes the whole
     * function list.
     */
    override fun showBluetoothKeyStatus(response: BluetoothKeyStatusResponse) {
        functionList.forEach {
            when (it.itemNumber) {
                "BLUETOOTH_KEY_S31" -> {
                }

                else -> {}
            }
        }
        mFunctionAdapter.notifyDataSetChanged()
    }

    /**
     * Walks functionList with a branch for the remote parking item and refreshes the function
     * adapter inside the loop.
     */
    override fun showRemoteParkingStatus(response: RemoteParkingStatusResponse) {
        functionList.forEach {
            when (it.itemNumber) {
                "CONTROL_PARKING_S31" -> {
                }
            }
            mFunctionAdapter.notifyDataSetChanged()
        }
    }
}
