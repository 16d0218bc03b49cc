/*
 * Runs the home screen: a header where staff verify an order by typed code or QR scan, above a
 * paged two-column grid of goods filtered by tag tabs. The no-argument initView() wires every
 * LiveData observer, initView(savedInstanceState) builds the grid, header and scan launcher,
 * initListeners() requests the tags and category list, and onResume() reloads goods from page one.
 * The chosen product lives in selectedItem and is mirrored to prefs through
 * setHomeSelectHotProductId, so bindFirstMatch can restore the same category and product after a
 * list reload or a scan. tagId and pageNum are shared paging state, written by tab clicks,
 * load-more and onResume and read by loadGoods().
 */
package com.belnolio.writeoffapp.ui.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import viewholder.DialogViewHolder
import date.DateUtil
import app.storage.prefs.getHomeItemList
import app.storage.prefs.getHomeSelectHotProductId
import app.storage.prefs.getProductSharePictures
import app.storage.prefs.getUserMenuTree
import app.storage.prefs.setHomeItemList
import app.storage.prefs.setHomeSelectHotProductId
import toast.ToastUtil
import app.util.dp2px
import app.util.maskPhone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.roundview.RoundRelativeLayout
import com.flyco.roundview.RoundTextView
import com.ixsarex.yuanke.widget.dialog.fragment.BaseDialogFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import com.belnolio.comon.baseMvvm.BaseFragment
import com.belnolio.comon.ext.appContext
import com.belnolio.comon.view.dialog.fragment.CommonDialog
import com.belnolio.writeoffapp.appViewModel
import com.belnolio.writeoffapp.databinding.FragmentHomeBinding
import com.belnolio.writeoffapp.service.BrigadeService
import com.belnolio.writeoffapp.ui.home.ShareBigActivity
import com.belnolio.writeoffapp.ui.home.adapter.HomeBottomAdapter
import com.belnolio.writeoffapp.ui.viewmodel.HomeFragmentViewModel
import com.belnolio.writeoffapp.ui.viewmodel.QRScanViewModel
import com.belnolio.writeoffapp.ui.viewmodel.repository.CheckOrderResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.Item
import com.belnolio.writeoffapp.ui.viewmodel.repository.ItemInfoResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductSharePicturesResponse
import com.belnolio.writeoffapp.ui.viewmodel.repository.ProductinfoTagBean
import com.belnolio.writeoffapp.ui.writeoff.activity.ExperienceActivity
import com.belnolio.writeoffapp.ui.writeoff.activity.QRScanActivity
import com.belnolio.writeoffapp.view.ProductQRDialog
import com.wetrip.writeoffapp.R
import com.xuexiang.xui.widget.edittext.ClearEditText
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinnerAdapter
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import recyclerhelpers.ViewClickUtil
import recyclerhelpers.clickNoRepeat
import recyclerhelpers.setOnItemClickNoRepeat

/**
 * Header spinners, tabs and the goods grid share one RecyclerView, with the header attached
 * through the adapter.
 */
class HomeFragment : BaseFragment<HomeFragmentViewModel, FragmentHomeBinding>() {
    /**
     * Set in initView(savedInstanceState); stays null until then, so the scan button launches
     * through a safe call.
     */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Assigned in createHeaderView(); observers use safe calls because data may arrive before or
     * without a header.
     */
    private var productSpinner: MaterialSpinner? = null
    private var categorySpinner: MaterialSpinner? = null
    /**
     * Product used for verification; its productId goes to checkOrder and to the scanner, with 0L
     * sent when it is null.
     */
    private var selectedItem: Item? = null
    /**
     * Epoch millis of the check date from the latest successful check with travel photo; 0 means
     * an arriving upload token starts nothing.
     */
    private var travelPhotoTime: Long = 0
    private var navigatorAdapter: HomeNavigatorAdapter? = null
    /**
     * Built with its constructor on first use instead of through a ViewModelProvider, so it lives
     * only as long as this fragment instance.
     */
    private val qrScanViewModel: QRScanViewModel by lazy { QRScanViewModel() }

    private val bottomAdapter: HomeBottomAdapter by lazy {
        HomeBottomAdapter()
    }

    /**
     * Tag sent to loadProductList; "0" is used until a tab is clicked.
     */
    private var tagId: String = "0"
    /**
     * One-based page for goods; set to 1 on resume and on tab click, incremented by load-more.
     */
    private var pageNum = 1
    /**
     * Order from the latest successful check with travel photo; while blank, no upload is started.
     */
    private var orderId = ""

    /**
     * The check result does not come back here; it arrives through qrScanViewModel.orderResult,
     * observed in initView().
     */
    private fun submitCheckCode(checkCode: String) {
        if (!TextUtils.isEmpty(checkCode)) {
            qrScanViewModel.checkOrder("", checkCode, selectedItem?.productId ?: 0L)
        } else {
            ToastUtil.show("核销码为空~")
        }
    }

    override fun initView() {
        // Each tag emission replaces all navigator titles.
        mViewModel.getProductTags().observe(this) {
            navigatorAdapter?.setTags(it.toMutableList())
        }
        appViewModel.ossUploadFile.observe(this) {
            // Upload needs both a positive travelPhotoTime and a non-blank orderId, taken from the
            // latest successful travel-photo check.
            if (travelPhotoTime > 0) {
                if (!orderId.isBlank())
                    BrigadeService.startUpload(
                        requireContext(),
                        travelPhotoTime,
                        orderId
                    )
            }
        }
        // On success the dialog shows first; for travel photo, orderId and travelPhotoTime are set
        // before requestFileToken() so the ossUploadFile observer sees them.
        qrScanViewModel.orderResult.observe(this) {
            if (it.checkResult) {
                showCheckResultDialog(it)
                if (it.travelPhoto) { //是否开启旅行摄影
                    val openDate = DateUtil.parse(it.checkDate, "yyyy-MM-dd HH:mm:ss")
                    orderId = it.orderId
                    travelPhotoTime = openDate.time
                    appViewModel.requestFileToken()
                }
            } else {
                // A null failReason shows an empty toast.
                ToastUtil.show(it.failReason ?: "")
            }
        }
        // Page 1 replaces the list and resets the no-more-data state; later pages append.
        mViewModel.getProductPage().observe(this) {
            val records = it.records
            if (records.isNotEmpty()) {
                if (it.current == 1) {
                    mDatabind.refreshLayout.resetNoMoreData()
                    bottomAdapter.setNewInstance(records.toMutableList())
                    mDatabind.refreshLayout.finishRefresh()
                } else {
                    bottomAdapter.addData(records)
                }
                // Compares the server total with rows held: total 25 with 10-row pages gives 10
                // and 20 (keep loading), then 25 (no more data).
                if (it.total > bottomAdapter.data.size) {
                    mDatabind.refreshLayout.finishLoadMore()
                } else {
                    mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty first page (a tag without goods) clears the previous goods.
                if (pageNum == 1) bottomAdapter.setNewInstance(null)
                // An empty later page also ends loading; the empty branch tests pageNum, while the
                // non-empty branch tests it.current.
                mDatabind.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // An empty list changes nothing; otherwise the list is cached in prefs for bindFirstMatch
        // after a scan.
        mViewModel.getItemInfoList().observe(this) {
            if (it.isNotEmpty()) {
                requireActivity().setHomeItemList(it)
                val hotId = requireActivity().getHomeSelectHotProductId()
                // A saved product id above 0 restores that product; otherwise the first category
                // and its first product are chosen.
                if (hotId>0){
                    bindFirstMatch(it, hotId)
                }else{
                    categorySpinner?.adapter = MaterialSpinnerAdapter(context, it)
                    categorySpinner?.selectedItem = it[0]
                    val productVerificationLst = it[0].productVerificationLst
                    productSpinner?.adapter = MaterialSpinnerAdapter(context, productVerificationLst)
                    val item = productVerificationLst[0]
                    selectedItem = item
                    productSpinner?.selectedItem = item
                }

            }
        }
    }

    override fun initListeners() {
        // Only the tags and the category list load here; goods load from onResume().
        mViewModel.loadProductinfoTags()
        reloadFirstPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(qrScanViewModel)
        // Pull-to-refresh is off; first pages come from onResume() and tab clicks, later pages
        // from load-more.
        mDatabind.refreshLayout.setEnableRefresh(false)

        // Two columns; moving items between spans fills gaps left by cells of differing heights.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        mDatabind.recyclerView.layoutManager = layoutManager
        mDatabind.recyclerView.setHasFixedSize(true)
        // Keeps the header above the empty view, so the check controls stay usable when there are
        // no goods.
        bottomAdapter.headerWithEmptyEnable = true
        bottomAdapter.setEmptyView(R.layout.layout_empty_order)
        bottomAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft)
        bottomAdapter.setHeaderView(createHeaderView())
        mDatabind.recyclerView.adapter = bottomAdapter
        // Advances the page and loads it with the current tagId.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadGoods()
        }

        // Needs storage permission; if refused, the click does nothing.
        bottomAdapter.setOnItemClickNoRepeat { _, _, position ->
            val productSharePictures = requireActivity().getProductSharePictures()
            val item = bottomAdapter.data[position]
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ).subscribe { per ->
                    if (per.granted) {
                        // Matches the item's supplierProductId against each share picture's
                        // productId; the first match opens ShareBigActivity with both objects, no
                        // match shows ProductQRDialog.
                        val sharePictures =
                            productSharePictures.filter { pictures: ProductSharePicturesResponse ->
                                item.supplierProductId == pictures.productId
                            }
                        ViewClickUtil.notNullOrElse(
                            sharePictures.getOrNull(0),
                            {
                                val intent = Intent(requireActivity(), ShareBigActivity::class.java)
                                intent.putExtra("productInfoResponse",bottomAdapter.getItem(position))
                                intent.putExtra("productSharePicturesResponse",sharePictures.getOrNull(0))
                                startActivity(intent)
                            },
                            {
                                ProductQRDialog(
                                    requireActivity(),
                                    bottomAdapter.getItem(position)
                                ).show()
                            }
                        )
                    }
                }
        }

        // Registered during view setup, as an Activity Result launcher must be registered before
        // the fragment is started.
        scanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Uses the scanner's returned product id, else the saved one; with no result
                // Intent the saved id is read through appContext().
                val productId = it.data?.getLongExtra(
                    QRScanActivity.RESULT_KEY_DATA,requireActivity().getHomeSelectHotProductId()
                ) ?: appContext().getHomeSelectHotProductId()
                // Selection is matched against the cached category list, not a fresh request.
                bindFirstMatch(requireActivity().getHomeItemList(),productId)
            }
        }
    }

    private fun reloadFirstPage() {
        // Reloads only the category list; goods reload through loadGoods().
        mViewModel.loadItemInfoList(1)
    }

    private fun loadGoods() {
        // Goods load only while the APP_TAB_HOME_GOODS menu is visible.
        if (!isMenuHidden("APP_TAB_HOME_GOODS")) {
            mViewModel.loadProductList(tagId,pageNum)
        }else{
            // With goods hidden the grid is cleared, leaving the header over the empty view.
            bottomAdapter.setNewInstance(null)
        }
    }


    /**
     * 根据 productId 选中对应的类别和商品
     */
    private fun bindFirstMatch(itemInfoResponse: List<ItemInfoResponse>,productId: Long){
        // The category adapter is replaced first; the first category holding productId wins. With
        // A [1,2] and B [3], productId 3 selects B and product 3. Without a match, the product
        // spinner and selectedItem keep their old values.
        categorySpinner?.adapter = MaterialSpinnerAdapter(context, itemInfoResponse)
        itemInfoResponse.forEach {
            val v = it.productVerificationLst.filter { v -> productId == v.productId }.firstOrNull()
            if (v!=null) {
                categorySpinner?.selectedItem = it
                val productVerificationLst = it.productVerificationLst
                productSpinner?.adapter =
                    MaterialSpinnerAdapter(context, productVerificationLst)
                productSpinner?.selectedItem = v
                selectedItem = v
                requireActivity().setHomeSelectHotProductId(v.productId)
                return
            }
        }
    }

    private fun createHeaderView(): View {
        // Inflated without a parent because the adapter attaches it as a header.
        val headView = layoutInflater.inflate(R.layout.layout_header_home, null)
        val appBar = headView.findViewById<LinearLayout>(R.id.app_bar_way_bottom)
        categorySpinner = headView.findViewById<MaterialSpinner>(R.id.spinner_fragment_home_check_select)
        productSpinner = headView.findViewById<MaterialSpinner>(R.id.spinner_fragment_home_check_select_child)
        val imageViewRefresh = headView.findViewById<ImageView>(R.id.iv_fragment_home_refresh_item)
        val buttonCheck = headView.findViewById<RoundTextView>(R.id.btn_fragment_home_check)
        val layoutScan = headView.findViewById<RoundRelativeLayout>(R.id.rl_fragment_home_scan)
        val tvExperience = headView.findViewById<TextView>(R.id.tv_hxjl)
        val tvMyGoods = headView.findViewById<TextView>(R.id.tv_fragment_home_list_location)
        // Hiding the write-off menu removes the whole check bar: code entry, button and scan.
        if (isMenuHidden("APP_TAB_HOME_WRITEOFF")){
            appBar.visibility = View.GONE
        }else{
            appBar.visibility = View.VISIBLE
        }
        tvExperience.clickNoRepeat {
            startActivity(Intent(requireActivity(), ExperienceActivity::class.java))
        }
        //指示器
        val magicIndicator = headView.findViewById<MagicIndicator>(R.id.tab_indicator)
        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode makes the titles fill the indicator's width.
        commonNavigator.isAdjustMode = true
        // Kept in a field so the tag observer in initView() can feed it.
        navigatorAdapter = HomeNavigatorAdapter(magicIndicator)
        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        val etCheckCode =
            headView.findViewById<ClearEditText>(R.id.et_fragment_home_check_code)
        // Refresh asks for confirmation first; only the confirm button reloads the category list.
        imageViewRefresh.clickNoRepeat {
            CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_confirm)
                .setConvertListener (object : CommonDialog.DialogConvertCallback{
                    override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                        val tvBack = holder.getView(R.id.failure_back) as TextView
                        tvBack.text = "取消"
                        tvBack.clickNoRepeat { dialog.dismiss() }
                        val tvContent = holder.getView(R.id.failure_content) as TextView
                        tvContent.text = "是否刷新核销商品列表"
                        val tvOk = holder.getView(R.id.failure_ok) as TextView
                        tvOk.text = "刷新"
                        tvOk.clickNoRepeat {
                            reloadFirstPage()
                            dialog.dismiss()
                        }
                    }
                })
                .setAnimationStyle(30)
                .setCancelable2(false)
                .setDimAmount(0.5f)
                .setGravity(Gravity.CENTER)
                .show(childFragmentManager)
        }
        categorySpinner?.hint = "暂无更多类别"
        categorySpinner?.setOnNoMoreChoiceListener { ToastUtil.show("暂无更多类别") }
        // Choosing a category rebuilds the product list, selects its first product and saves that
        // id, or 0 if none.
        categorySpinner?.onItemSelectedListener = object :
            MaterialSpinner.OnItemSelectedListener<ItemInfoResponse> {
            override fun onItemSelected(
                view: MaterialSpinner?,
                position: Int,
                id: Long,
                item: ItemInfoResponse
            ) {
                productSpinner?.adapter =
                    MaterialSpinnerAdapter(context, item.productVerificationLst)
                selectedItem = item.productVerificationLst[0]
                requireActivity().setHomeSelectHotProductId(selectedItem?.productId ?: 0)
            }
        }

        productSpinner?.hint = "暂无更多商品"
        productSpinner?.setOnNoMoreChoiceListener { ToastUtil.show("暂无更多商品") }
        // The item is cast to Item; its id is saved and a non-null productName is shown as a
        // toast.
        productSpinner?.onItemSelectedListener =
            MaterialSpinner.OnItemSelectedListener<Any> { view, position, id, item ->
                selectedItem = item as Item
                requireActivity().setHomeSelectHotProductId(selectedItem?.productId ?: 0)
                selectedItem?.run {
                    productName?.run {
                        ToastUtil.show(this)
                    }
                }
            }
        // An empty field shows a toast here; submitCheckCode() checks again before sending.
        buttonCheck.clickNoRepeat {
            val code = etCheckCode.text
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入核销码！")
            } else {
                submitCheckCode(code.toString())
            }
        }
        // Needs camera and storage; the current productId goes to the scanner, and the result
        // returns through scanLauncher.
        layoutScan.clickNoRepeat {
            RxPermissions(this)
                .requestEachCombined(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ).subscribe {
                    if (it.granted) {
                        val intent = Intent(activity, QRScanActivity::class.java)
                        intent.putExtra(QRScanActivity.INTENT_KEY_DATA,selectedItem?.productId)
                        scanLauncher?.launch(intent)
                    } else {
                        ToastUtil.show("无摄像头权限，无法启动扫描~")
                    }
                }
        }
        return headView
    }

    override fun onResume() {
        super.onResume()
        // Goods reload from the first page on every resume.
        pageNum = 1
        loadGoods()
    }

    /**
     * Fills the success dialog with product name, customer name, remarks and a masked phone; a
     * null phone leaves that field empty.
     */
    private fun showCheckResultDialog(checkOrderResponse: CheckOrderResponse) {
        CommonDialog.newInstance()
            .setLayoutId(R.layout.dialog_show_check_result)
            .setConvertListener(object : CommonDialog.DialogConvertCallback {
                override fun convertView(holder: DialogViewHolder, dialog: BaseDialogFragment) {
                    (holder.getView(R.id.btn_dialog_check_ok) as TextView).clickNoRepeat {
                        dialog.dismiss()
                    }
                    val tvValue = holder.getView(R.id.tv_dialog_check_item_name) as TextView
                    val tvValueName = holder.getView(R.id.tv_dialog_check_user_name) as TextView
                    val tvValuePhone = holder.getView(R.id.tv_dialog_check_user_phone) as TextView
                    val tvValueRemarks = holder.getView(R.id.tv_dialog_check_remarks) as TextView

                    tvValue.text = "${checkOrderResponse.productName}-核销成功"
                    tvValueName.text = checkOrderResponse.userName
                    tvValueRemarks.text = checkOrderResponse.remarks
                    tvValuePhone.text = checkOrderResponse.userPhone?.let { it.maskPhone() }

                }
            })
            .setAnimationStyle(30)
            .setCancelable2(false)
            .setDimAmount(0.5f).setGravity(Gravity.CENTER)
            .show(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 检查 APP_TAB_HOME 下的指定菜单
     * @param menuName APP_TAB_HOME_WRITEOFF: 核销 ; APP_TAB_HOME_GOODS: 商品信息
     * @return true:未配置可见的 APP_TAB_HOME，或其下没有可见的该菜单 ; false:其下有可见的该菜单
     */
    private fun isMenuHidden(menuName: String): Boolean {
        // Returns true when no visible APP_TAB_HOME entry exists, or when that entry has no
        // visible child named menuName; callers treat true as the signal to hide or clear.
        val menuTree = requireActivity().getUserMenuTree()?.menuTree
        // Only the first visible APP_TAB_HOME entry is searched for the child, and a null menu
        // tree counts as hidden.
        var homeMenuList = menuTree?.filter { it.name == "APP_TAB_HOME" && it.visible == 1 }
        if (homeMenuList.isNullOrEmpty()) return true
        return homeMenuList[0].children.filter { it.name == menuName && it.visible == 1 }
            .isEmpty()
    }

    /**
     * Inner class, so title clicks can write the fragment's tagId and pageNum and call
     * loadGoods().
     */
    inner class HomeNavigatorAdapter(magicIndicator: MagicIndicator) : CommonNavigatorAdapter() {
        private var indicator = magicIndicator
        fun getMagicIndicator() = indicator
        /**
         * With no ViewPager behind the tabs, this helper moves the indicator to the clicked title.
         */
        private val containerHelper: FragmentContainerHelper by lazy {
            FragmentContainerHelper(getMagicIndicator())
        }

        private val tags: MutableList<ProductinfoTagBean> = mutableListOf()

        /**
         * Copies into its own list so later changes to the caller's list do not alter the tabs;
         * notifyDataSetChanged rebuilds all titles.
         */
        fun setTags(tags: MutableList<ProductinfoTagBean>) {
            this.tags.clear()
            this.tags.addAll(tags)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return tags.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_WRAP_CONTENT draws the line under the title text; lineWidth counts only in
            // MODE_EXACTLY, so it has no effect here.
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            indicator.setColors(Color.parseColor("#FD7C37"))

            // Sizes are given in dp and converted to pixels for the current screen.
            indicator.lineHeight = context.dp2px(4).toFloat()
            indicator.lineWidth = context.dp2px(18).toFloat()
            indicator.roundRadius = context.dp2px(3).toFloat()
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val clipPagerTitleView = ClipPagerTitleView(context)
            clipPagerTitleView.text = tags[index].name
            // textColor is the plain title colour and clipColor the colour drawn over the part
            // covered by the selection.
            clipPagerTitleView.textColor = Color.parseColor("#666666")
            clipPagerTitleView.clipColor = Color.parseColor("#262626")
            // index is fixed when the title is built; setTags() rebuilds the titles, keeping it in
            // line with tags.
            clipPagerTitleView.setOnClickListener { view ->
                tagId = tags[index].tagId
                /** 指定进入哪个栏目 */
                containerHelper.handlePageSelected(index)
                // A new tag restarts paging at page 1, so its first page replaces the grid.
                pageNum = 1
                loadGoods()
            }
            return clipPagerTitleView
        }

    }


}
