/*
 * Shows the user's flower balance and lets them exchange flowers for three kinds of products:
 * candy beans, membership and cash. The balance and product lists come from one server request
 * when the Compose content first runs, and are kept in flowerData. renderBody lays the product
 * lists out in a three-page pager and opens the dialog that matches the current page. Confirming a
 * dialog calls exchangeProduct, which posts the exchange and sends the outcome through
 * messageFlow, and observeMessages shows it as a toast. Alipay account and name come back from the
 * binding screen through launcher and are used only for the cash tab and type-3 exchanges.
 */
package com.dx.ttchat.activity.account.flower

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope

import app.api.ApiClient

import com.dx.ttchat.BaseActivity
import com.dx.ttchat.R
import com.dx.ttchat.activity.account.BindAlipayActivity
import com.dx.ttchat.model.FlowerProduct
import com.dx.ttchat.model.MyFlowerData
import com.dx.ttchat.net.DataCallback

import databinding.ActivityMyFlowerBinding

import dialog.CashExchangeDialog
import dialog.ExchangeDialog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import notice.NoticeDialog

import retrofit2.Call

class MyFlowerActivity : BaseActivity() {

    /**
     * Stays null until the server answers, so until then the balance shows "0" and every page
     * shows an empty grid.
     */
    internal val flowerData = mutableStateOf<MyFlowerData?>(null)
    /**
     * Used only as the key of the data-loading LaunchedEffect, and nothing in this class writes
     * it, so the data is fetched once per composition of renderContent.
     */
    private val selectedTab = mutableIntStateOf(0)
    /**
     * Created with no replay and no buffer, so a message emitted while observeMessages is not
     * collecting is dropped rather than kept for later.
     */
    val messageFlow = MutableSharedFlow<String>()

    // 支付宝账号和姓名状态
    internal val alipayAccount: MutableState<String?> = mutableStateOf(null)
    /**
     * Both values stay null until BindAlipayActivity returns RESULT_OK through launcher. They are
     * then read by the cash dialog and by exchangeProduct.
     */
    internal val alipayName: MutableState<String?> = mutableStateOf(null)

    /**
     * Assigned in onCreate. It must be set before launchBindAlipay runs, which is only possible
     * after the user opens the cash dialog.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun setStatusBar() {
        // A transparent bar combined with the layout-fullscreen and layout-stable flags lets the
        // page draw behind the status bar instead of below it.
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        val flags = setStatusBarDarkFont(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            true
        )
        window.decorView.systemUiVisibility = flags
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyFlowerBinding.inflate(LayoutInflater.from(this))

        // Only the composable is registered here; it runs after the view is attached, so launcher
        // is already assigned by the time any UI exists.
        binding.composeView.setContent {
            renderContent()
        }
        setContentView(binding.root)
        setStatusBarHeight(binding.vTop)
        // Activity-result callbacks have to be registered before the activity reaches STARTED,
        // which is why this is done in onCreate.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == RESULT_OK) {
                alipayAccount.value = result.data?.getStringExtra("account")
                alipayName.value = result.data?.getStringExtra("name")
            }
        }
    }

    @Composable
    private fun renderContent() {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Runs when this composable first enters composition and again only if selectedTab
            // changes. The request goes through the base class's getDataFromServer with a
            // callback.
            LaunchedEffect(selectedTab.intValue) {
                getDataFromServer(
                    ApiClient.getInstance().getService().getMyFlowerData(),
                    object : DataCallback<MyFlowerData> {
                        // A null response is ignored, so any previously loaded data stays on
                        // screen.
                        override fun onDataIsNull(message: String?, code: Int, type: Int) {
                        }

                        override fun onReceiveData(data: MyFlowerData?) {
                            flowerData.value = data
                        }
                    })
            }
            // 标题
            renderHeader()

            // 鲜花余额展示
            balanceSection(flowerData.value)

            // 按类型分组
            renderBody(flowerData.value)

            // Called inside the Column so the collector lives as long as the page's composition.
            observeMessages(messageFlow)
        }
    }

    @Composable
    fun observeMessages(messageFlow: Flow<String>) {
        val context = LocalContext.current
        // The Unit key starts the collector once and keeps it running. It captures the
        // composition's context so that the toast can be shown from inside the coroutine.
        LaunchedEffect(Unit) {
            messageFlow.collectLatest { msg: String ->
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Composable
    fun renderHeader() {
        // 标题
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(32.dp), verticalAlignment = Alignment.Bottom) {
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_left),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 2.dp)
                    .clickable { finish() }
                    .size(width = 17.dp, height = 22.dp)
            )
            Text(
                text = "我的鲜花",
                color = Color.White,
                fontSize = 18.sp,
                modifier = Modifier
                    .padding(bottom = 2.dp)
                    .weight(1f)
            )
            // Opens the flower record screen. This page does not wait for a result from it.
            Text(
                text = "明细",
                color = Color(0xFFCCCCCC),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(end = 16.dp, bottom = 3.dp)
                    .clickable { startActivity(Intent(mContext, FlowerRecordsActivity::class.java)) }
            )
        }
    }

    @Composable
    fun balanceSection(data: MyFlowerData?) {
        // 鲜花展示
        Row(modifier = Modifier
            .padding(start = 16.dp, top = 34.dp)
            .height(32.dp), verticalAlignment = Alignment.Bottom) {
            Text(
                text = "鲜花余额",
                fontSize = 15.sp,
                modifier = Modifier.padding(end = 7.dp, bottom = 2.dp),
                color = Color.White
            )
            // A missing response or a null balance both show "0".
            Text(
                text = data?.flowerBalance?.toString() ?: "0",
                fontSize = 26.sp,
                modifier = Modifier.padding(bottom = 2.dp),
                color = Color.White
            )
            Image(
                painter = painterResource(id = R.drawable.icon_arrow_up),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 2.dp, bottom = 3.dp)
                    .size(22.dp)
            )
        }
    }

    @Composable
    fun renderBody(data: MyFlowerData?) {
        // The page count must match the three tab labels and the three branches that pick the
        // product list below.
        val pagerState = rememberPagerState(pageCount = { 3 })
        val scope = rememberCoroutineScope()

        val tabs = listOf("兑换糖豆", "兑换会员", "兑换现金")
        // 每个标签页当前选中的商品下标
        val selectedIndexes = remember { mutableStateListOf(0, 0, 0) }
        // Each flag shows its dialog while true. Cancelling or a successful exchange sets it back
        // to false.
        val showCoinDialog = remember { mutableStateOf(false) }
        val showVipDialog = remember { mutableStateOf(false) }
        val showCashDialog = remember { mutableStateOf(false) }
        val showRealNameDialog = remember { mutableStateOf(false) }

        // 标签栏
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxSize()
                .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {

            // 标签
            Row(
                modifier = Modifier
                    .padding(top = 36.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Tab highlighting follows pagerState.currentPage, so swiping and tapping keep the
                // labels and pages in step. A tap animates the pager, and the highlight then
                // follows it.
                tabs.forEachIndexed { index, label ->
                    val isSelected = index == pagerState.currentPage
                    Column(
                        modifier = Modifier
                            .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = label,
                            fontSize = 18.sp,
                            color = if (isSelected) {
                                Color(0xFF191919)
                            } else {
                                Color(0xFF9F9F9F)
                            },
                            fontWeight = if (isSelected) {
                                FontWeight.Bold
                            } else {
                                FontWeight.Normal
                            }
                        )
                        if (isSelected) {
                            // 添加底部渐变线
                            val colors = listOf(
                                Color(0xFFFE4C4C),
                                Color(0xFFFF8067)
                            )
                            Box(
                                modifier = Modifier
                                    .size(width = 28.dp, height = 4.dp)
                                    .background(
                                        Brush.horizontalGradient(
                                            colors = colors
                                        ),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                            )
                        }
                    }
                }
            }

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = 27.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) { position ->
                val products = when (position) {
                    // Page 0 shows candy-bean products, page 1 membership and page 2 cash. A
                    // missing list becomes an empty grid.
                    0 -> data?.coinProducts
                    1 -> data?.vipProducts
                    else -> data?.cashProducts
                }
                // The setter lambda writes back into selectedIndexes, which recomposes the grid
                // with the new highlighted card.
                renderProductList(
                    products ?: emptyList(),
                    selectedIndexes[position],
                    { selectedIndexes[position] = it },
                    position
                )
            }

            // 底部按钮
            Button(
                onClick = {
                    when (pagerState.currentPage) {
                        // The dialog chosen depends only on the page showing when the button is
                        // pressed; any page other than 0 or 1 opens the cash dialog.
                        0 -> showCoinDialog.value = true
                        1 -> showVipDialog.value = true
                        else -> showCashDialog.value = true
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp)
                    .fillMaxWidth()
                    .height(40.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF333333)
                ),
                shape = RoundedCornerShape(6.dp)
            ) {
                Text(
                    text = "全部兑换记录",
                    color = Color(0xFFDCDEDF),
                    fontSize = 16.sp
                )
            }
        }

        if (showCoinDialog.value) {
            // getOrNull guards the index. If the list is empty or not loaded yet, nothing is
            // drawn, but the flag stays true, so the dialog appears once the data arrives.
            val coinProduct = data?.coinProducts?.getOrNull(selectedIndexes[pagerState.currentPage])
            if (coinProduct != null) {
                // A copy is made only to attach the display unit "糖豆" for the dialog. The exchange
                // itself is sent with the original coinProduct.
                val product = FlowerProduct().apply {
                    id = coinProduct.id
                    productType = coinProduct.productType
                    productName = coinProduct.productName
                    price = coinProduct.price
                    worth = coinProduct.worth
                    unit = "糖豆"
                }
                ExchangeDialog(
                    product,
                    "兑换糖豆",
                    { showCoinDialog.value = false },
                    { exchangeProduct(coinProduct) { showCoinDialog.value = false } }
                )
            }
        }

        if (showVipDialog.value) {
            val vipProduct = data?.vipProducts?.getOrNull(selectedIndexes[pagerState.currentPage])
            if (vipProduct != null) {
                ExchangeDialog(
                    vipProduct,
                    "兑换会员",
                    { showVipDialog.value = false },
                    { exchangeProduct(vipProduct) { showVipDialog.value = false } }
                )
            }
        }

        if (showCashDialog.value) {
            val cashProduct = data?.cashProducts?.getOrNull(selectedIndexes[pagerState.currentPage])
            if (cashProduct != null) {
                // Reading the state here means the dialog recomposes with the new account and name
                // as soon as the binding screen returns them.
                val account = alipayAccount.value
                val name = alipayName.value
                CashExchangeDialog(
                    cashProduct,
                    { showCashDialog.value = false },
                    { launchBindAlipay() },
                    { exchangeProduct(cashProduct) { showCashDialog.value = false } },
                    account,
                    name
                )
            }
        }

        if (showRealNameDialog.value) {
            val text = buildAnnotatedString {
                append("为了营造良好的社交环境/保护用户隐私，遵守相应政策法规要求，")
                withStyle(SpanStyle(color = Color(0xFFF32C26))) {
                    append("未实名认证用户")
                }
                append("暂时无法使用这个功能")
            }
            NoticeDialog(
                text,
                { showRealNameDialog.value = false },
                { showRealNameDialog.value = false }
            )
        }
    }

    @Composable
    private fun renderProductList(
        products: List<FlowerProduct>,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit,
        tabIndex: Int
    ) {
        // Products are laid out three per row, with fixed spacing between cards.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            contentPadding = PaddingValues(horizontal = 15.dp)
        ) {
            itemsIndexed(
                items = products,
                key = { index, flowerProduct -> index }
            ) { index, product ->
                renderProductCard(
                    product = product,
                    isAutoRenew = index == selectedIndex,
                    onItemClick = {
                        onItemSelected(index)
                    },
                    tabIndex
                )
            }
        }

    }

    @Composable
    private fun renderProductCard(
        product: FlowerProduct,
        isAutoRenew: Boolean,
        onItemClick: () -> Unit,
        tabIndex: Int
    ) {
        // 获取权益图标
        val iconRes = when (tabIndex) {
            1 -> R.drawable.icon_vip
            2 -> R.drawable.icon_cash
            else -> R.drawable.icon_sugar_bean
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF8F8F8), RoundedCornerShape(6.dp))
                .then(
                    if (isAutoRenew) {
                        Modifier
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.color_main),
                                shape = RoundedCornerShape(6.dp)
                            )
                    } else {
                        Modifier
                    }
                )
                .clickable { onItemClick() }
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .align(Alignment.TopCenter),
                verticalAlignment = Alignment.Bottom
            ) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .size(22.dp)
                )
                Text(
                    text = product.worth.toString() + product.unit,
                    fontSize = 32.sp,
                    color = Color(0xFF333333)
                )
            }
            // Shows the cost in flowers; for example, a price of 50 reads "50鲜花".
            Text(
                text = product.price.toString() + "鲜花",
                fontSize = 15.sp,
                color = Color(0xFF8A8A8A),
                modifier = Modifier
                    .padding(bottom = 14.dp)
                    .align(Alignment.BottomCenter)
            )
            // 自动续费图标
            if (isAutoRenew) {
                Image(
                    painter = painterResource(id = R.drawable.icon_middle),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 31.dp, height = 27.dp)
                        .align(Alignment.BottomEnd),
                )
            }
        }
    }

    private fun exchangeProduct(
        flowerProduct: FlowerProduct,
        dismissDialog: () -> Unit
    ) {
        // These locals shadow the state fields of the same names and stay null unless the product
        // is type 3.
        var alipayAccount: String? = null
        var alipayName: String? = null

        // Only productType 3 sends the bound Alipay account and name. Every other type, and a null
        // type, sends nulls for both.
        when (flowerProduct.productType?.toInt()) {
            3 -> {
                alipayAccount = this.alipayAccount.value
                alipayName = this.alipayName.value
            }
        }
        // The product id is sent as a string. The response body is Unit, so only success or
        // failure matters.
        val call: Call<Unit?> =
            ApiClient.getInstance().getService().exchangeFlowerProduct(flowerProduct.id.toString(), alipayAccount, alipayName)
        getDataFromServer(
            call,
            object : DataCallback<Unit?> {
                override fun onDataIsNull(message: String?, code: Int, type: Int) {
                    // emit is a suspend call and these callbacks are plain functions, so each
                    // message is sent from a coroutine tied to the activity's lifecycle.
                    lifecycleScope.launch { messageFlow.emit("兑换失败，请稍后再试") }
                }

                // On success the dialog is closed first, and the success message then appears as a
                // toast.
                override fun onReceiveData(data: Unit?) {
                    // 关闭弹窗
                    dismissDialog()
                    lifecycleScope.launch { messageFlow.emit("兑换成功，请注意及时领取奖励哦") }
                }

                override fun onReceiveMessage(message: String?, code: Int, type: Int) {
                    // The base handling runs first. Then the server's message is shown, or a
                    // generic failure text if it is null, and the dialog stays open.
                    super.onReceiveMessage(message, code, type)
                    lifecycleScope.launch { messageFlow.emit(message ?: "兑换失败，请稍后再试") }
                }

            }
        )
    }


    private fun launchBindAlipay() {
        // 跳转到支付宝账号绑定页面
        val intent = Intent(mContext, BindAlipayActivity::class.java)
        // Uses the launcher instead of startActivity so that the returned account and name reach
        // alipayAccount and alipayName.
        launcher.launch(intent)
    }

    companion object {
        // Entry of the product grid's item lambdas (app.flower.ui.FlowerGridItemLambda), on their composer
        @JvmStatic fun renderProductItem(activity: MyFlowerActivity, product: FlowerProduct, isSelected: Boolean, onClick: Function0<*>, tabIndex: Int, composer: Any?, changed: Int) =
            w0.ComposeCalls.run(composer) { activity.renderProductCard(product, isSelected, { onClick() }, tabIndex) }
    }
}
