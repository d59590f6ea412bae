/*
 * Lists the current vehicle's authorized users and lets the owner add, edit or delete them.
 * onResume asks MainPresenter for the list, and the presenter answers through MainView's
 * setUserList and deleteSuccess or through showError. Adapter delete clicks pass through a
 * confirmation dialog before reaching the presenter. Edit, add and the invited-list button start
 * other activities, and returning from them runs onResume again, which reloads the list.
 */
package com.obmevia.authorizeUser.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.obmevia.authorizeUser.controller.DialogController
import com.obmevia.authorizeUser.net.repository.AuthorizeUserRepository
import com.obmevia.authorizeUser.net.repository.impl.AuthorizeUserRepositoryImpl
import com.obmevia.authorizeUser.net.response.User
import com.obmevia.authorizeUser.ui.add.AddUserActivity
import com.obmevia.authorizeUser.ui.edit.EditUserActivity
import com.obmevia.authorizeUser.ui.invitedList.InvitedListActivity
import com.obmevia.framework.clean.RepositoryMgr
import com.obmevia.framework.mvp.MvpActivity
import com.obmevia.framework.util.ToastUtil
import com.obmevia.pack.R

class MainActivity : MvpActivity(), MainView {

    private lateinit var rv: RecyclerView

    private val mAdapter by lazy { UserAdapter() }

    internal val mPresenter by lazy { MainPresenter(lifecycle, this) }

    private lateinit var errorLayout: View
    private lateinit var tvUserNum: TextView
    private lateinit var add: View

    override fun getLayout(): Int {
        return R.layout.sdk_authorize_user_activity_main
    }

    override fun initView() {
        errorLayout = findViewById<View>(R.id.errorLayout)
        add = findViewById<View>(R.id.add)
        tvUserNum = findViewById(R.id.tvUserNum)
        rv = findViewById(R.id.rv)
        // The adapter supplies the clicked row's position, which travels with the delete request
        // and comes back in deleteSuccess so that row is removed.
        mAdapter.setDeleteListener { item, position ->
            DialogController.showCustomDialog(
                this,
                "删除授权用户${item.name}同时会删除其所有授权功能，确认删除吗",
                null,
                rightBtnContent = "确认",
                leftOnClickListener = { it.dismiss() }
            ) {
                it.dismiss()
                // A user without an sid only closes the dialog; no request is sent.
                item.sid?.let {
                    mPresenter.delete(it, position)
                }
            }
        }
        mAdapter.setEditListener { item, _ ->
            startActivity(Intent(this, EditUserActivity::class.java).apply {
                putExtra("user", item)
            })
        }
        rv.adapter = mAdapter
        findViewById<View>(R.id.tvRight).setOnClickListener {
            startActivity(Intent(this, InvitedListActivity::class.java))
        }
    }

    override fun initListener() {
        findViewById<View>(R.id.add).setOnClickListener {
            // Adding is refused when the adapter holds exactly five rows, the same cap shown in
            // tvUserNum.
            if (mAdapter.data.size == 5) {
                ToastUtil.showError("您的授权用户数已超过最大添加限制，请删除部分用户再进行添加")
                return@setOnClickListener
            }
            startActivity(Intent(this, AddUserActivity::class.java))
        }
        findViewById<View>(R.id.ivBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.tvRetry).setOnClickListener { onReload() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // Missing extras or a missing "Function" key leave an empty array; functionArray is
        // lateinit, so reading it before this runs throws.
        functionArray = bundle?.getStringArray("Function") ?: arrayOf()
        RepositoryMgr.instance().addRepository(AuthorizeUserRepository::class.java, AuthorizeUserRepositoryImpl())
    }

    /**
     * Undoes showError and requests the list again; the retry button also calls this.
     */
    override fun onReload() {
        errorLayout.visibility = View.GONE
        add.visibility = View.VISIBLE
        mPresenter.getUserList()
    }


    /**
     * Runs on first display and again after the add or edit screens close, so changes made there
     * appear.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getUserList()
    }

    override fun showError() {
        errorLayout.visibility = View.VISIBLE
        add.visibility = View.GONE
    }

    /**
     * The copy gives the adapter its own mutable list for later removals; with three users the
     * header shows 3/5.
     */
    override fun setUserList(list: List<User>) {
        mAdapter.setEmptyView(R.layout.sdk_authorize_user_view_empty_list)
        tvUserNum.text = "授权用户（${list.size}/5）"
        mAdapter.setNewData(list.toMutableList())
    }

    /**
     * The count is read after removal, so deleting one of four users shows 3/5 without a reload.
     */
    override fun deleteSuccess(position: Int) {
        mAdapter.remove(position)
        ToastUtil.showSuccess("删除成功")
        tvUserNum.text = "授权用户（${mAdapter.data.size}/5）"
    }

    companion object {
        lateinit var functionArray: Array<String>
    }

}
