/*
 * Draws the login profile area from a LoginSession, either as a full header with a gradient
 * background, avatar circle and name lines, or as the avatar alone. displayName picks the shown
 * name, preferring the getNsaProfile() record, then userInfo, then the raw username. collegeLine
 * builds the secondary line from the same two sources. The avatar falls back from decoded photo
 * bytes to the name's first character, then to a generic person icon.
 */
package app.login

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class ProfileHeaderContent(private val mode: Int, private val state: LoginSession) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Any mode other than 0 draws only the avatar, which sets no size itself: its image fills
        // whatever bounds the caller gives it.
        if (mode == 0) Header() else Avatar()
    }

    @Composable
    private fun Header() {
        // An infinite end offset resolves to the drawing height, so the fade runs top to bottom
        // across the whole box, from translucent primaryContainer to surface.
        val bgBrush =
            Brush.linearGradient(
                listOf(
                    MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.6f),
                    MaterialTheme.colorScheme.surface
                ),
                start = Offset(0f, 0f),
                end = Offset(0f, Float.POSITIVE_INFINITY),
            )

        Box(
            modifier = Modifier.fillMaxWidth()
                .background(bgBrush)
                .padding(horizontal = 24.dp, vertical = 36.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Surface(
                    modifier = Modifier.size(72.dp),
                    shape = CircleShape,
                    color = MaterialTheme.colorScheme.primary,
                    tonalElevation = 4.dp,
                ) {
                    // Here the avatar is bounded by the 72 dp circle, so a photo is cropped to
                    // that circle.
                    Avatar()
                }

                Spacer(Modifier.width(20.dp))

                Column {
                    // Without a username the column shows the app title and a sign-in prompt
                    // instead of the name, username and college lines.
                    if (state.hasUsername()) {
                        Text(
                            displayName(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Spacer(Modifier.height(2.dp))
                        Text(
                            state.username,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // The line and its spacer appear only when collegeLine returns non-null;
                        // long text is cut to two lines with an ellipsis.
                        collegeLine()?.let { college ->
                            Spacer(Modifier.height(2.dp))
                            Text(
                                college,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    } else {
                        Text(
                            "XJTU 工具箱",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(
                            "登录以使用全部功能",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun Avatar() {
        Box(contentAlignment = Alignment.Center) {
            val avatarBytes = state.photoState.value

            // A photo is shown only when a username also exists; bytes present with no username
            // fall through to the person icon.
            if (avatarBytes != null && state.hasUsername()) {
                // ByteArray equality is identity, so decoding reruns only when a different array
                // instance arrives, not when the same array's contents change.
                val bitmap = remember(avatarBytes) {
                    BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.size)
                }
                // BitmapFactory returns null for bytes it cannot decode, which leads to the
                // initial shown below.
                if (bitmap != null) {
                    Image(
                        bitmap.asImageBitmap(),
                        contentDescription = "头像",
                        modifier = Modifier.fillMaxSize().clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // Undecodable avatar: show the first character of the name instead
                    Text(
                        displayName().take(1),
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
            } else if (state.hasUsername()) {
                // take(1) yields the first character, e.g. "Alice" gives "A"; an empty display
                // name yields empty text.
                Text(
                    displayName().take(1),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium,
                )
            } else {
                Icon(
                    Icons.Default.Person,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = MaterialTheme.colorScheme.onPrimary,
                )
            }
        }
    }

    private fun displayName(): String {
        // Returns the first non-null of the profile name, userInfo.userName and username; an
        // earlier value that is non-null but empty still wins.
        return state.getNsaProfile()?.name ?: state.userInfo?.userName ?: state.username
    }

    private fun collegeLine(): String? {
        state.getNsaProfile()?.let {
            return when {
                // Example: college "Physics" with major "Optics" gives "Physics · Optics", and
                // college alone gives "Physics". Otherwise the major is returned, which is an
                // empty string, not null, when both are empty.
                it.college.isNotEmpty() && it.major.isNotEmpty() -> "${it.college} \u00B7 ${it.major}"
                it.college.isNotEmpty() -> it.college
                else -> it.major
            }
        }
        // Reached only when there is no profile; identity type and organization are joined with a
        // middle dot even if either is empty.
        state.userInfo?.let {
            return "${it.identityTypeName} \u00B7 ${it.organizationName}"
        }
        // Null only when neither source exists, so Header omits the line and its spacer.
        return null
    }
}
