/*
 * Panel that pairs a poll choice's label, showing its text and percentage, with a bar drawn for
 * that percentage.
 */
package unnamed;

public final class StatusRow extends Panel 
{ 
 
  public StatusRow(PollOption option) 
  { 
    super(); 
	this.setLayout(new AxisLayout(2));

    Widget choiceLabel = new TextLabel(option.getChoiceText() + " " + option.getChoicePercent()+"%", Fonts.getCommentFont());
    choiceLabel.getStyle().setTextColor(0x00FFFFFF);
	choiceLabel.getStyle().setPadding(0);

    this.add(choiceLabel);

    // The bar gets the same percentage string and parses it itself.
    this.add(new PercentBar(option.getChoicePercent()));
  } 
}
