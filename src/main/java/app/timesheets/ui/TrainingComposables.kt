/*
 * Builds a three-level training browser. It shows a grid of categories, then a grid of a
 * category's videos, then a full-screen player. TrainingScreen keeps two nullable selections and
 * shows the deepest one that is set. Taps on the cards and rows set a selection, and each level's
 * TrainingTopBar back action clears only that level. VideoPlayer owns an ExoPlayer for as long as
 * it stays in composition. It loads the chosen video through loadVideo, which sends loading and
 * error changes back through callbacks that pick what is drawn.
 */
@file:JvmName("TrainingComposables")

package app.timesheets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.timesheets.ui.theme.AppColors

/**
 * Draws a tappable category tile with a tinted icon badge, a title of up to two lines, and a video
 * count.
 */
@Composable
fun VideoSummaryCard(
    category: TrainingCategory,
    onClick: () -> Unit
) {
    // The same shape is used for clip and border, so the outline follows the clipped corners.
    val shape = RoundedCornerShape(12.dp)
    // Order matters. Clip comes before clickable, so the ripple stays inside the corners. Padding
    // comes after clickable, so the padded edge is tappable too. heightIn comes after padding, so
    // the minimum applies inside the padding: 140 + 16 + 16 gives a tile at least 172dp tall.
    Column(
        modifier = Modifier
            .clip(shape)
            .background(AppColors.Surface, RectangleShape)
            .border(1.dp, AppColors.Border, shape)
            .clickable(onClick = onClick)
            .padding(16.dp)
            .heightIn(min = 140.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(shape)
                .background(AppColors.Accent.copy(alpha = 0.14f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The content description is null, so the icon is treated as decoration and the title
            // text carries the meaning.
            Icon(category.icon, null, tint = AppColors.Accent)
        }

        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                category.title,
                fontSize = 16.sp,
                color = AppColors.TextPrimary,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2
            )

            Text(
                text = "${category.videos.size} video${if (category.videos.size == 1) "" else "s"}",
                fontSize = 12.sp,
                color = AppColors.TextSecondary
            )
        }
    }
}

@Composable
fun TrainingScreen(onBack: () -> Unit) {

    // These selections use remember rather than rememberSaveable, so they are not restored after
    // the activity is recreated.
    var selectedCategory by remember { mutableStateOf<TrainingCategory?>(null) }
    var selectedVideo by remember { mutableStateOf<TrainingVideo?>(null) }

    val columns = GridCells.Fixed(2)
    val contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp)
    val spacing = Arrangement.spacedBy(14.dp)

    // The delegated state is copied into plain locals because Kotlin cannot smart-cast delegated
    // properties to non-null.
    val video = selectedVideo
    val category = selectedCategory
    // The video is checked first, so it wins even while a category is also selected. Going back
    // from it clears only the video, which lands on that category's grid.
    if (video != null) {
        Scaffold(
            topBar = { TrainingTopBar(title = video.title, onBack = { selectedVideo = null }) },
            containerColor = AppColors.Background
        ) { padding ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // The video id is the key VideoPlayer uses to restart loading.
                VideoPlayer(videoId = video.id)
            }
        }
    } else if (category != null) {
        // Going back here clears the category and returns to the top-level grid.
        Scaffold(
            topBar = { TrainingTopBar(title = category.title, onBack = { selectedCategory = null }) },
            containerColor = AppColors.Background
        ) { padding ->
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.padding(padding),
                contentPadding = contentPadding,
                verticalArrangement = spacing,
                horizontalArrangement = spacing
            ) {
                items(category.videos) { item ->
                    VideoItemRow(video = item, onClick = { selectedVideo = item })
                }
            }
        }
    } else {
        // With nothing selected, back leaves the training screen through the caller's onBack.
        Scaffold(
            topBar = { TrainingTopBar(title = "Training", onBack = onBack) },
            containerColor = AppColors.Background
        ) { padding ->
            LazyVerticalGrid(
                columns = columns,
                modifier = Modifier.padding(padding),
                contentPadding = contentPadding,
                verticalArrangement = spacing,
                horizontalArrangement = spacing
            ) {
                // Tapping a tile only records the category. The recomposition that follows
                // switches to the category branch above.
                items(trainingCategories) { item ->
                    VideoSummaryCard(category = item, onClick = { selectedCategory = item })
                }
            }
        }
    }
}

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TrainingTopBar(
    title: String,
    onBack: () -> Unit
) {
    // A labelled Button stands in as the navigation icon. Every level of TrainingScreen routes its
    // back action through it.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            Button(onClick = onBack) {
                Text("Back")
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.Surface)
    )
}

/**
 * Plays one video, showing the error text first, then a spinner while loading, and the player view
 * only once loading ends without an error.
 */
@Composable
fun VideoPlayer(videoId: String) {
    val context = LocalContext.current
    var error by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(true) }

    // The player is remembered with no key, so a new videoId reuses the same instance instead of
    // building another.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }

    // Keyed on videoId, this effect cancels a load still running and starts over whenever the id
    // changes.
    LaunchedEffect(videoId) {
        loadVideo(
            videoId = videoId,
            exoPlayer = exoPlayer,
            onError = { error = it },
            onLoading = { loading = it }
        )
    }

    // Keyed on Unit, this runs once and releases the player when VideoPlayer leaves composition.
    // Without it, the decoder and its resources would stay held.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // Branch order sets precedence: a non-null error hides both the spinner and the player,
        // even while loading is still true.
        when {
            // The elvis operator is needed because the delegated error cannot be smart-cast inside
            // this branch.
            error != null -> Text(
                error ?: "",
                modifier = Modifier.padding(32.dp),
                color = AppColors.Error,
                fontSize = 14.sp
            )

            // The PlayerView is only created after this branch is passed. Its factory then
            // attaches the shared ExoPlayer once for the view's lifetime.
            loading -> CircularProgressIndicator(color = AppColors.Accent)

            else -> AndroidView(
                factory = { PlayerView(it).apply { player = exoPlayer } },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * Draws one video tile: a gradient thumbnail with a play icon above a title of up to two lines.
 */
@Composable
fun VideoItemRow(video: TrainingVideo, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // One shape serves both clip and border, keeping the outline on the rounded thumbnail
        // edge.
        val shape = RoundedCornerShape(10.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .clip(shape)
                .background(Brush.verticalGradient(listOf(AppColors.SurfaceVariant, AppColors.Surface)))
                .border(1.dp, AppColors.Border, shape),
            contentAlignment = Alignment.Center,

            ) {
            // The play icon is decorative, so it has no content description, and the title text
            // below names the video.
            Icon(
                Icons.Filled.PlayArrow,
                null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.Accent
            )
        }

        Text(
            text = video.title,
            fontSize = 13.sp,
            color = AppColors.TextPrimary,
            fontWeight = FontWeight.Medium,
            maxLines = 2
        )
    }
}

/** A text-only button in the accent colour, such as a title that goes back when tapped. */
@Composable
fun TextActionButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text, color = AppColors.Accent, fontWeight = FontWeight.SemiBold)
    }
}
