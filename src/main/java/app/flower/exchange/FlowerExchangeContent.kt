/*
 * Renders one of three Compose pieces, chosen by variant, from four untyped slots whose meaning
 * changes per branch. Each branch casts the slots to the types it needs, and a cast throws
 * ClassCastException if a slot holds another class. Variant 0 fades a single item in or out from a
 * Transition owned by the caller. Every other variant draws a fixed-height dialog card with the
 * same gradient background. The card's buttons only call back to the caller, which handles
 * dismissal and any follow-up.
 */
package app.flower.exchange

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dx.ttchat.R
import com.dx.ttchat.model.FlowerProduct

/**
 * Variant 0: one cross-faded item (transition, animation spec, state, content).
 * Variant 1: flower exchange dialog (cancel action, confirm action, title, product).
 * Otherwise: real-name verification dialog (message, message style, cancel action, verify action).
 */
@Composable
fun FlowerExchangeContent(
    variant: Int,
    primary: Any?,
    secondary: Any?,
    title: Any?,
    content: Any?,
) {
    when (variant) {
        0 -> {
            // The item only reads the caller's Transition and never changes its target; the type
            // arguments of both casts are unchecked, so at runtime only the outer classes are
            // verified.
            val transition = primary as Transition<Any?>
            val animationSpec = secondary as FiniteAnimationSpec<Float>
            // Fully visible only while the transition points at this item's state
            val alpha by transition.animateFloat(transitionSpec = { animationSpec }) {
                // Here title is this item's own state. Moving from A to B animates A's item from 1
                // to 0 and B's from 0 to 1 with the same spec, which gives the cross-fade. The
                // test uses equals, so two items with equal states would both be shown.
                if (it == title) 1f else 0f
            }
            // Reading alpha inside the graphicsLayer block defers the state read to the layer
            // phase, so each animation frame updates the layer without recomposing the content.
            Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                (content as @Composable (Any?) -> Unit)(title)
            }
        }

        1 -> {
            // Both callbacks run only from click handlers; this dialog holds no state and never
            // hides itself.
            val onPrimary = primary as () -> Unit
            val onSecondary = secondary as () -> Unit
            val product = content as FlowerProduct
            // Infinite offsets make the gradient span the box's own bounds, from pink at the
            // top-right corner to white at the bottom-left. widthIn only sets a floor, so the card
            // grows wider if its parent allows.
            Box(
                Modifier
                    .widthIn(min = 275.dp)
                    .height(307.dp)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(Color(0xFFFFEBEB), Color(0xFFFFFFFF)),
                            start = Offset(Float.POSITIVE_INFINITY, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        ),
                        RoundedCornerShape(14.dp)
                    )
            ) {
                // The title sits 27dp below the card's top edge, and the price line is a further
                // 51dp below the title.
                Column(
                    Modifier
                        .padding(top = 27.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        title as String,
                        color = Color.Black,
                        fontSize = 24.sp,
                        fontStyle = FontStyle.Italic
                    )
                    Text(
                        buildAnnotatedString {
                            // For price 10, worth 5 and unit "元" this builds "10个鲜花 兑换 5元", with
                            // only the middle word in grey.
                            append("${product.price}个鲜花")
                            withStyle(SpanStyle(color = Color(0xFF8A8A8A))) {
                                append(" 兑换 ")
                            }
                            append("${product.worth}${product.unit}")
                        },
                        Modifier.padding(top = 51.dp),
                        color = Color.Black,
                        fontSize = 20.sp
                    )
                }

                // The Column, this text and the confirm button are siblings in one Box, so each is
                // placed on its own. This text sits 24dp above the bottom edge. The confirm button
                // covers 208dp to 248dp from the top of the 307dp card.
                Text(
                    "我再想想",
                    Modifier
                        .padding(bottom = 24.dp)
                        .align(Alignment.BottomCenter)
                        .clickable {
                            onPrimary()
                        },
                    color = Color(0xFF8A8A8A),
                    fontSize = 15.sp
                )

                // Padding comes before size, so the 59dp gap lies outside the 227 by 40dp pill.
                // Clip precedes clickable so that the press ripple stays inside the rounded shape.
                Box(
                    Modifier
                        .padding(bottom = 59.dp)
                        .size(227.dp, 40.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(colorResource(R.color.color_accent_main))
                        .align(Alignment.BottomCenter)
                        .clickable {
                            onSecondary()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text("确认兑换", color = Color.White, fontSize = 15.sp)
                }
            }
        }

        else -> {
            // In this branch the slots shift: title and content carry the callbacks, while primary
            // and secondary carry the message and its style.
            val onCancel = title as () -> Unit
            val onVerify = content as () -> Unit
            Box(
                Modifier
                    .widthIn(min = 275.dp)
                    .height(307.dp)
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
                    Modifier
                        .padding(top = 56.dp, bottom = 39.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The caller supplies both the annotated message and its TextStyle, so the
                    // message's alignment, colour and size are all set outside this function.
                    Text(
                        primary as AnnotatedString,
                        Modifier
                            .padding(horizontal = 32.dp)
                            .fillMaxWidth(),
                        style = secondary as TextStyle
                    )

                    // Both buttons take weight 1f. At the 275dp minimum width each one gets (275 -
                    // 56 - 4) / 2 = 107.5dp, where 56dp is the row's horizontal padding and 4dp
                    // the spacing between buttons.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 28.dp)
                            .padding(top = 44.dp)
                            .height(40.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The outlined cancel button and the filled verify button share one colour
                        // resource, used as border and text colour here and as the fill behind
                        // white text on the other.
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(20.dp))
                                .border(1.dp, colorResource(R.color.color_accent_main), RoundedCornerShape(20.dp))
                                .clickable {
                                    onCancel()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text("我再想想", color = colorResource(R.color.color_accent_main), fontSize = 15.sp)
                        }

                        Box(
                            Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clip(RoundedCornerShape(20.dp))
                                .background(colorResource(R.color.color_accent_main))
                                .clickable {
                                    // As in the exchange dialog, a tap only forwards to the
                                    // callback, and the verification flow itself is left to the
                                    // caller.
                                    onVerify()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text("去实名认证", color = Color.White, fontSize = 15.sp)
                        }
                    }
                }
            }
        }
    }
}
