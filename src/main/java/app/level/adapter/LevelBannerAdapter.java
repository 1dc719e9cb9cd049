/*
 * Binds one LeveLBean per banner page for a level carousel. onBindView fills the update time and
 * next-level name. The isLock string sets the lock label and the progress value. The integer level
 * then picks the page background, the level icon and the progress bar's tint. Views are looked up
 * once per holder in LevelViewHolder and reused on every bind.
 */
package app.level.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytalix.hdpro.R;
import com.sytalix.hdpro.tabfour.model.LeveLBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LevelBannerAdapter extends BannerAdapter<LeveLBean, LevelBannerAdapter.LevelViewHolder> {
    public LevelBannerAdapter(List<LeveLBean> banners) {
        super(banners);
    }

    @Override
    public LevelViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new LevelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_level, parent, false));
    }

    @Override
    public void onBindView(LevelViewHolder holder, LeveLBean data, int position, int size) {
        // Plain string concatenation, so a null time shows as the prefix followed by the text
        // null.
        holder.updateTimeText.setText("更新时间" + data.time);
        // The track colour is reset on every bind; only the progress tint below depends on the
        // level.
        holder.levelProgress.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D1D1D1")));
        holder.upgradeText.setText(data.nextLevelName);
        if (TextUtils.equals("1", data.isLock)) {//等级已经解锁
            holder.lockText.setText("当前等级");
            holder.lockText.setVisibility(View.VISIBLE);
            // progress is a fraction string scaled to a whole number and truncated. For example,
            // "0.456" becomes 45.6 and then 45. A null or non-numeric value throws here and the
            // bind fails.
            holder.levelProgress.setProgress((int) (Float.parseFloat(data.progress) * 100));
        } else if (TextUtils.equals("2", data.isLock)) {//全部完成
            holder.lockText.setVisibility(View.GONE);
            // Finished levels show a full bar regardless of the progress field.
            holder.levelProgress.setProgress(100);
        } else {//等级没有完成
            // Any isLock other than "1" or "2", including null, counts as locked with an empty
            // bar.
            holder.lockText.setText("未解锁");
            holder.lockText.setVisibility(View.VISIBLE);
            holder.levelProgress.setProgress(0);
        }

        // Levels 0 to 12 each have their own images. Tints are grouped: 0 to 2 grey, 3 to 4 blue,
        // 5 to 6 and 10 to 12 two oranges, 7 to 9 violet. A level outside 0 to 12 sets none of
        // these, so a recycled holder keeps the images and tint of whatever it showed before.
        switch (data.level) {
            case 0:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v0);
                holder.levelIcon.setImageResource(R.mipmap.icon_v0);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#C0C0C0")));
                break;
            case 1:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v1);
                holder.levelIcon.setImageResource(R.mipmap.icon_v1);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#C0C0C0")));
                break;
            case 2:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v2);
                holder.levelIcon.setImageResource(R.mipmap.icon_v2);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#C0C0C0")));
                break;
            case 3:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v3);
                holder.levelIcon.setImageResource(R.mipmap.icon_v3);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#568DF3")));
                break;
            case 4:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v4);
                holder.levelIcon.setImageResource(R.mipmap.icon_v4);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#568DF3")));
                break;
            case 5:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v5);
                holder.levelIcon.setImageResource(R.mipmap.icon_v5);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFBA47")));
                break;
            case 6:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v6);
                holder.levelIcon.setImageResource(R.mipmap.icon_v6);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFBA47")));
                break;
            case 7:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v7);
                holder.levelIcon.setImageResource(R.mipmap.icon_v7);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#7E7EFF")));
                break;
            case 8:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v8);
                holder.levelIcon.setImageResource(R.mipmap.icon_v8);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#7E7EFF")));
                break;
            case 9:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v9);
                holder.levelIcon.setImageResource(R.mipmap.icon_v9);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#7E7EFF")));
                break;
            case 10:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v10);
                holder.levelIcon.setImageResource(R.mipmap.icon_v10);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FAAD3B")));
                break;
            case 11:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v11);
                holder.levelIcon.setImageResource(R.mipmap.icon_v11);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FAAD3B")));
                break;
            case 12:
                holder.backgroundImage.setImageResource(R.mipmap.icon_level_v12);
                holder.levelIcon.setImageResource(R.mipmap.icon_v12);
                holder.levelProgress.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FAAD3B")));
                break;
        }
    }

    /**
     * Caches the six views of banner_image_level for reuse across binds.
     */
    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public ImageView backgroundImage;
        public ImageView levelIcon;
        public TextView upgradeText;
        public TextView updateTimeText;
        public TextView lockText;
        public ProgressBar levelProgress;


        public LevelViewHolder(@NonNull View view) {
            super(view);
            backgroundImage = view.findViewById(R.id.ivBg);
            levelIcon = view.findViewById(R.id.ivLevel);
            upgradeText = view.findViewById(R.id.tvUpLevel);
            lockText = view.findViewById(R.id.stvLock);
            updateTimeText = view.findViewById(R.id.tvTime);
            // The progress bar id comes from the basetools module's resources rather than the
            // app's own R class.
            levelProgress = view.findViewById(sytalix.basetools.R.id.progressbar);

        }
    }
}
