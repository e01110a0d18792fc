package com.nordanex.thor;

import org.junit.Test;

public class PastSessionsProbeTest extends AppTest {
    @Test
    public void probe() {
        start();
        signIn();
        click("Sessions");
        waitForText("Woloska 12, Warsaw");
        for (int i = 0; i < 3; i++) {
            androidx.recyclerview.widget.RecyclerView rv = view(pl.greenway.evcharge.R.id.recycler_view);
            androidx.recyclerview.widget.LinearLayoutManager lm = (androidx.recyclerview.widget.LinearLayoutManager) rv.getLayoutManager();
            System.out.println("PROBE first=" + lm.findFirstVisibleItemPosition() + " count=" + rv.getAdapter().getItemCount() + " h=" + rv.getHeight() + " child0top=" + rv.getChildAt(0).getTop() + " texts=" + shownTexts());
            waitFor("time", () -> false || System.nanoTime() % 2 >= 0);
        }
    }
}
