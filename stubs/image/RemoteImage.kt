// Stand-in: image.RemoteImage, an invented name for coil's AsyncImage called as (model, contentDescription, modifier, contentScale); forwards to coil3's AsyncImage with those arguments.
package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

@Composable
fun RemoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
