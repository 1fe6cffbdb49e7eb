/*
 * Draws a two-tab reward exchange dialog body and routes its input and clicks to the callbacks it
 * was built with. A remembered tab index (0 or 1) and a remembered two-slot amount list are the
 * shared state. Tab clicks change the index, QuantityInputLambda writes the current slot, and
 * ExchangeClickLambda reads both when confirm is pressed. Every widget that depends on the tab
 * (border, badge, hint, field icon, rate text) reads the index, so one click redraws them all.
 */
package app.invite.click

import androidx.activity.c_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dx.ttchat.R
import widget.IconTextField

class ExchangeScreenContent(
    val dismissAction: c_2,
    val exchangeHandler: ExchangeHandler
) {
    @Composable
    operator fun invoke() {
        // Only the two tab clicks set this, to 0 or 1, so it is always a valid index into amounts,
        // rates and unitNames.
        val selectedIndex = remember { mutableIntStateOf(0) }
        // One amount per tab, with -1 meaning nothing entered; switching tabs keeps each slot, so
        // an amount typed on one tab is still there on coming back.
        var amounts = remember { SnapshotStateList<Int>().apply { addAll(listOf(-1, -1)) } }
        // Points spent per unit of each reward.
        var rates = listOf(100, 1000)
        // Read only by the rate hint; like rates, this list is rebuilt on every composition
        // because neither is remembered.
        var unitNames = listOf("糖豆", "鲜花")

        // Box children are stacked rather than placed in sequence, so the Column grows from the
        // top while the confirm and dismiss controls are pinned by their own bottom alignment and
        // padding. Infinite gradient offsets resolve to the drawn size, so the fill runs from the
        // top-right corner to the bottom-left.
        Box(
            modifier = Modifier
                .heightIn(min = 335.dp)
                .width(307.dp)
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(0xFFFFEBEB), Color(0xFFFFFFFF)),
                        start = Offset(Float.POSITIVE_INFINITY, 0f),
                        end = Offset(0f, Float.POSITIVE_INFINITY)
                    ),
                    RoundedCornerShape(14.dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 27.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "奖励兑换",
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontStyle = FontStyle.Italic
                )

                Row(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // The loop index doubles as the tab value: clicking a tab stores its index,
                    // and the border picks the highlight colour when the two match.
                    listOf("兑换糖豆", "兑换鲜花").forEachIndexed { index, title ->
                        Box(
                            modifier = Modifier
                                .size(127.dp, 40.dp)
                                .let {
                                    if (selectedIndex.intValue == index) {
                                        it.border(1.dp, colorResource(R.color.color_accent_main), RoundedCornerShape(6.dp))
                                    } else {
                                        it.border(1.dp, Color(0xFFE7C2C2), RoundedCornerShape(6.dp))
                                    }
                                }
                                .clickable { selectedIndex.intValue = index }
                        ) {
                            Row(
                                modifier = Modifier.fillMaxSize(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Tab 1 uses drawable 2131231611 and tab 0 uses 2131231526, the
                                // same pair the input field uses for its icon, so each tab and the
                                // field show the same picture.
                                Image(
                                    painterResource(if (index == 1) 2131231611 else 2131231526),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                Text(title, color = Color(0xFF333333), fontSize = 15.sp)
                            }
                            // The corner badge marks only the selected tab, aligned to the tab
                            // box's bottom-end corner over the label row.
                            if (index == selectedIndex.intValue) {
                                Image(
                                    painterResource(2131231441),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(28.dp, 25.dp)
                                        .align(Alignment.BottomEnd)
                                )
                            }
                        }
                    }
                }

                // A negative amount renders as empty text, so the -1 default shows the hint
                // instead of a number; text that QuantityInputLambda refuses leaves this value
                // unchanged. In the modifier, padding before background acts as an outer margin,
                // and the start padding after it insets only the content, so the grey fill spans
                // the whole field.
                IconTextField(
                    amounts[selectedIndex.intValue].takeUnless { it < 0 }?.toString() ?: "",
                    QuantityInputLambda(
                        amounts = amounts,
                        selectedIndex = selectedIndex
                    ),
                    if (selectedIndex.intValue == 0) "请输入需要兑换的糖豆数量" else "请输入需要兑换的鲜花数量",
                    if (selectedIndex.intValue == 0) painterResource(2131231526) else painterResource(2131231611),
                    Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 18.dp)
                        .height(45.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFEFEFEF), RoundedCornerShape(6.dp))
                        .padding(start = 12.dp),
                    14.dp,
                    4.dp,
                    TextStyle(color = colorResource(R.color.color_text_dark), fontSize = 15.sp),
                    TextStyle(color = Color(0xFF9D9D9D), fontSize = 15.sp),
                    KeyboardOptions(keyboardType = KeyboardType.Number)
                )

                // With an amount entered, the line shows the points cost as rate times amount: 3
                // on tab 0 gives 100 × 3 = 300, and 2 on tab 1 gives 1000 × 2 = 2000. Otherwise -1
                // fails the > 0 test and the line shows the ratio, such as 1/100, in the highlight
                // colour.
                Text(
                    if (amounts[selectedIndex.intValue] > 0) {
                        buildAnnotatedString {
                            append("消耗积分${rates[selectedIndex.intValue] * amounts[selectedIndex.intValue]}")
                        }
                    } else {
                        buildAnnotatedString {
                            append("积分/${unitNames[selectedIndex.intValue]}的兑换比例为")
                            withStyle(SpanStyle(color = colorResource(R.color.color_accent_main))) {
                                append("1/${rates[selectedIndex.intValue]}")
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(start = 32.dp, top = 4.dp)
                        .fillMaxWidth(),
                    color = Color(0xFF8A8A8A),
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }

            // remember keyed on dismissAction keeps one ActionLambda across recompositions and
            // builds a new one only when a different action is passed in.
            Text(
                "我再想想",
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.BottomCenter)
                    .clickable(onClick = remember(dismissAction) { ActionLambda(dismissAction, 1) }),
                color = Color(0xFF8A8A8A),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )

            // Clipping before background and clickable makes both the fill and the press ripple
            // follow the rounded shape. ExchangeClickLambda is built anew on each composition but
            // reads selectedIndex and amounts only when clicked, so it sends the values current at
            // that moment.
            Box(
                modifier = Modifier
                    .padding(bottom = 59.dp)
                    .size(227.dp, 40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colorResource(R.color.color_accent_main))
                    .align(Alignment.BottomCenter)
                    .clickable(
                        onClick = ExchangeClickLambda(
                            amounts = amounts,
                            exchangeHandler = exchangeHandler,
                            selectedIndex = selectedIndex
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text("确认兑换", color = Color.White, fontSize = 15.sp)
            }
        }
    }
}
