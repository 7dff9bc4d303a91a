package unnamed;

public final class StatusRow extends Panel 
{ 
 
  public StatusRow(PollOption i) 
  { 
    super(); 
	this.setLayout(new AxisLayout(2));

    Widget col1 = new TextLabel(i.getChoiceText() + " " + i.getChoiceId()+"%", Fonts.getCommentFont());
    col1.getStyle().setTextColor(0x00FFFFFF);
	col1.getStyle().setPadding(0);

    this.add(col1);

    this.add(new PercentBar(i.getChoiceId()));
  } 
}
