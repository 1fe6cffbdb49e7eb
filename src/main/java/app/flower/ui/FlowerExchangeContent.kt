/*
 * Renders a Compose dialog card for exchanging flowers into cash for one product. invoke builds a
 * single fixed-height Box holding a centered column (title, price line, account row) plus a cancel
 * text and a confirm button pinned to the bottom. One test, whether accountId and accountName are
 * both non-empty, picks the warning row or the account row, the confirm label, and whether confirm
 * calls actionCallback or exchangeAction. Nothing is stored; every value comes from the
 * constructor.
 */
package app.flower.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dx.ttchat.R
import com.dx.ttchat.model.FlowerProduct

/**
 * Callbacks run only from clicks; actionCallback serves both the modify chip and the unbound
 * confirm button.
 */
class FlowerExchangeContent(
    private val accountName: String?,
    private val accountId: String?,
    private val onCancelClick: () -> Unit,
    private val actionCallback: () -> Unit,
    private val exchangeAction: () -> Unit,
    private val product: FlowerProduct,
) {
    @Composable
    operator fun invoke() {
        // Column sits 27dp below the card's top edge and spans its full width, so
        // CenterHorizontally centers the texts.
        val modifier1 = Modifier
            .padding(top = 27.dp)
            .fillMaxWidth()
        // Card is at least 275dp wide and exactly 307dp tall; the bottom-aligned buttons are
        // placed against this fixed height.
        val modifier = Modifier
            .widthIn(min = 275.dp)
            .height(307.dp)
            .background(
                Brush.linearGradient(
                    listOf(
                        Color(0xFFFFEBEB),
                        Color(0xFFFFFFFF)
                    ),
                    start = Offset(Float.POSITIVE_INFINITY, 0f),
                    end = Offset(0f, Float.POSITIVE_INFINITY)
                ),
                RoundedCornerShape(14.dp)
            )

        Box(modifier = modifier) {
            Column(modifier1, horizontalAlignment = Alignment.CenterHorizontally) {
                //标题
                Text("兑换现金", color = Color.Black, fontSize = 24.sp, fontStyle = FontStyle.Italic)
                //内容
                val content = buildAnnotatedString {
                    // Example: price 100, worth 5, unit 元 gives "100个鲜花 兑换 5元", with only the
                    // middle word grey.
                    append("${product.price}个鲜花")
                    withStyle(SpanStyle(color = Color(0xFF8A8A8A))) {
                        append(" 兑换 ")
                    }
                    append("${product.worth}${product.unit}")
                }
                Text(content, modifier = Modifier.padding(top = 40.dp), color = Color.Black, fontSize = 20.sp)
                // Either value missing counts as unbound; `or` evaluates both sides, and the same
                // test is repeated for the confirm click and label so all three stay in step.
                if (accountId.isNullOrEmpty() or accountName.isNullOrEmpty()) {
                    Row(Modifier
                        .padding(0.dp, 17.dp, 0.dp, 0.dp)
                        .fillMaxWidth(), horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(R.drawable.zhdh_ic_icon_warning),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Text("未绑定现金奖励兑换账户", color = Color(0xFFF32C26), fontSize = 14.sp)
                    }
                } else {
                    val excAccount = buildAnnotatedString {
                        append("现金奖励兑换至 ")
                        withStyle(SpanStyle(color = Color.Black)) {
                            append(accountName)
                        }
                        append(" 账户")
                    }
                    Row(Modifier
                        .padding(0.dp, 17.dp, 0.dp, 0.dp)
                        .fillMaxWidth(), horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(excAccount, color = Color(0xFF8A8A8A), fontSize = 14.sp)

                        // The 5dp gap lies outside the 46x22dp box, and the inner 9dp/1dp padding
                        // comes before background and clickable, so the pink pill and its tap area
                        // are only 28x20dp.
                        Box(modifier = Modifier
                            .padding(start = 5.dp)
                            .size(46.dp, 22.dp)
                            .padding(horizontal = 9.dp, vertical = 1.dp)
                            .background(Color(0xFFFEEFEF), RoundedCornerShape(15.dp))
                            .clickable(onClick = actionCallback), propagateMinConstraints = false) {
                            Text("修改", color = colorResource(id = R.color.color_accent_main), fontSize = 14.sp)
                        }
                    }
                }
            }
            //取消按钮
            Text("我再想想", modifier = Modifier
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
                .clickable { onCancelClick() }, color = Color(0xFF8A8A8A),
                fontSize = 15.sp,
            )
            //确定按钮
            Box(modifier = Modifier
                .padding(bottom = 59.dp)
                .size(227.dp, 40.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(colorResource(id = R.color.color_accent_main), RectangleShape)
                .align(Alignment.BottomCenter)
                .clickable(onClick = if (accountId.isNullOrEmpty() or accountName.isNullOrEmpty()) {
                    // Unbound: confirm calls actionCallback, the same handler as the modify chip.
                    actionCallback
                } else {
                    // Bound: confirm runs exchangeAction.
                    exchangeAction
                }), contentAlignment = Alignment.Center, propagateMinConstraints = false) {
                // Label follows the click target chosen above: 去绑定 when unbound, 确认兑换 when bound.
                val text = if (accountId.isNullOrEmpty() or accountName.isNullOrEmpty()) "去绑定" else "确认兑换"
                Text(text, color = Color.White, fontSize = 15.sp)
            }
        }
    }
}
