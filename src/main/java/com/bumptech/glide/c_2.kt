package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lambdas.composeIn
import com.android.cropper.model.BaseAspectRatioData
import crop.CropSettings

/** The crop screen's composables called from Java (the ratio/shape card of AspectRatioRow). */
abstract class c_2 {
    companion object {
        /**
         * One ratio/shape card: the entry's icon over its title in [contentColor] on [background]
         * (colours packed); the selected card is framed by [border], [borderWidth] dp wide. The
         * title takes the bar's font ([theme] fontId, 0 for the default).
         */
        @JvmStatic
        fun b(
            modifier: Modifier,
            background: Long,
            contentColor: Long,
            ratio: BaseAspectRatioData,
            border: Brush,
            borderWidth: Float,
            theme: CropSettings.ToolbarTheme,
            selected: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val tint = Color(contentColor.toULong())
            val frame = if (selected) Modifier.border(borderWidth.dp, border, CircleShape) else Modifier
            composeIn(composer) {
                Column(
                    modifier.background(Color(background.toULong())).then(frame),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(ratio.img), contentDescription = ratio.title, tint = tint, modifier = Modifier.size(32.dp))
                    Text(ratio.title, color = tint, fontSize = 12.sp, fontFamily = if (theme.fontId != 0) FontFamily(Font(theme.fontId)) else null)
                }
            }
        }
    }
}
