package com.sytalix.hdpro.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

/**
 * 查看大图
 */
public class CommonViewImageActivity extends MyBaseActivity {

    public static void start(Context context, String title, String imageUrl) {
        Intent intent = new Intent(context, CommonViewImageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_view_image);
        setTitleText(getIntent().getStringExtra("title"));
        ImageView ivImage = findViewById(R.id.ivImage);
        Glide.with(this).load(getIntent().getStringExtra("imageUrl")).into(ivImage);
    }
}
