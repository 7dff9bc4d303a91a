package unnamed;

  /**
   * Responsible for rendering the next page after the user pushes the 'next' button.
   * 
   * Particularly, this listener removes the first page tab displayed in the UI and appends a tab for the 
   * next page.
   */
  final class NextPageListener implements ActionListener3 {
    private final IndexListener host;
    private Pager pager;
    
    NextPageListener(final Pager pager, final IndexListener pageListener) {
        this.pager = pager;
        this.host = pageListener;
    }
    /**
     * Shifts the visible tabs forward by one page: tabs 1..5 become 2..6. The tab texts must be
     * page numbers.
     */
    public final void onAction(final EmailValidator o) {
        final TextButton lastTab = (TextButton)this.pager.tabStrip.getComponent(Pager.visiblePages - 1);
        final Button firstTab = (Button)this.pager.tabStrip.getComponent(0);
        try {
        	//max => the last page to be displayed on the current pager
            int max = Integer.parseInt(lastTab.getText());
            
            // Stops when the last tab already shows the final page, for example tabs 3..7 with
            // pageCount 7.
            if (max >= pager.pageCount) {
                return;
            }

            // Removing the first tab before adding one keeps the strip at visiblePages tabs.
            this.pager.tabStrip.remove(firstTab);
            max++;
            
            final TextButton tb = new TextButton(String.valueOf(max), this.host, this.pager);
            this.pager.tabStrip.addComponent(tb);
            
            // The new tab is highlighted only if it is the current page.
            if (max == Pager.getCurrentPage(this.pager)) {
            	Pager.styleActiveTab(tb);
            }
            
            this.pager.relayout();
            // Once the strip has shifted, focus moving on from the new first tab goes to '<'.
            this.pager.tabStrip.getComponent(0).setNextFocus(this.pager.prevButton);
        }
        catch (NumberFormatException e) {
            System.out.println("Exception parsing number");
        }
    }
}
