/*
 * Shows the quiz category grid. onCreate fills categories with two TokenHolder entries, then
 * inflates one quiz_category_item per entry into quiz_grid and gives each an ItemClickListener
 * with code 5 that carries its category.
 */
package com.vellenor.miles;

import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ItemClickListener;
import app.ui.TokenHolder;

import java.util.ArrayList;

public class QUIZ_ARENA extends AppCompatActivity {
    public GridLayout quizGrid;
    public ArrayList<TokenHolder> categories;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_quiz_arena);
    quizGrid = findViewById(R.id.quiz_grid);
categories=new ArrayList<>();

categories.add(new TokenHolder("FLAGS"));
categories.add(new TokenHolder("LOGOS"));

for(TokenHolder category : categories) {
    // The item is inflated with no parent, so GridLayout's default layout params apply when
    // addView attaches it. Every item shows the same flag_logo image; only the label comes from
    // category.token.
    ConstraintLayout itemLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.quiz_category_item,null);
    TextView categoryName = itemLayout.findViewById(R.id.categoryName);
    ImageView categoryImageView = itemLayout.findViewById(R.id.quiz_category_image);
    categoryImageView.setImageResource(R.drawable.flag_logo);
    categoryName.setText(category.token);
    itemLayout.setOnClickListener(new ItemClickListener(5, this, category));
    quizGrid.addView(itemLayout);

}


}
}
