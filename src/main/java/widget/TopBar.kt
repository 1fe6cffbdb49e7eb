/*
 * The title bar of Compose screens: a back arrow at the start that calls onBack, and an optional
 * centered title. It sits below the status bar, which the screens draw behind.
 */
package widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dx.ttchat.R

@Composable
fun TopBar(title: String? = null, modifier: Modifier = Modifier, onBack: () -> Unit) {
    Box(
        modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .height(44.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_arrow_left),
            contentDescription = "back",
            colorFilter = ColorFilter.tint(Color(0xFF333333)),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { onBack() }
                .padding(start = 16.dp, end = 12.dp, top = 11.dp, bottom = 11.dp)
                .size(width = 17.dp, height = 22.dp)
        )
        if (!title.isNullOrEmpty()) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFF333333),
                fontSize = 18.sp
            )
        }
    }
}
