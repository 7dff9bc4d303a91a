package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SmokeTest {

    @Test
    public void startScreenLoadsCountries() {
        AppRunner.start();
        PostScreen form = (PostScreen) AppRunner.waitFor(PostScreen.class);
        SelectionRow country = (SelectionRow) AppRunner.find(form, SelectionRow.class, null);
        assertTrue(country.getItemCount() > 1);
        System.out.println("TEXTS\n" + AppRunner.texts(form));
    }
}
