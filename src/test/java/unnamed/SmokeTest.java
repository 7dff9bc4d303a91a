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
        AppRunner.pick(country, "India ");
        AppRunner.sleep(2000);
        System.out.println("TEXTS\n" + AppRunner.texts(form) + " rows " + AppRunner.search(form, SelectionRow.class, null, 1));
    }
}
