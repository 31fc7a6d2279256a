package game;

public class SpriteList {
   public SyncVector items = new SyncVector();

   static {
      Static.regClass(89);
   }

   /**
    * Updates every effect and drops finished ones. Removing an element shifts the list, so the
    * effect right after a removed one is not updated this pass.
    */
   public final void removeDone(byte timed, int eventType) {
      for(int i = 0; i < this.items.size(); ++i) {
         SkillEffects effect = (SkillEffects)this.items.elementAt(i);
         if(effect != null) {
            effect.update();
            if(effect.finished) {
               this.items.removeElement(effect);
            }
         }
      }

      // These two timed/eventType combinations clear the whole list after updating.
      if(timed == 0 && eventType == 14) {
         this.items.removeAllElements();
      }

      if(timed == 1 && eventType == 0) {
         this.items.removeAllElements();
      }

   }

   /**
    * Paints the top layer. A visible effect is drawn lower by one tile plus 4 pixels, the same
    * offset drawAll uses for the bottom layer.
    */
   public final void drawAltered(ScaledGraphics g, int cameraOffset, int y, int tileSize) {
      for(int i = 0; i < this.items.size(); ++i) {
         SkillEffects spriteElement = (SkillEffects)this.items.elementAt(i);
         if(spriteElement != null) {
            int skyMerged = y;
            if(spriteElement.visible) {
               skyMerged = y + tileSize + 4;
            }

            spriteElement.paintTopEffects(g, cameraOffset, skyMerged);
         }
      }

   }


    public final void drawAll(ScaledGraphics g, int cameraOffset, int y, int tileSize) {
	     for(int i = 0; i < this.items.size(); ++i) {  // Iterate through all sprite elements
	         SkillEffects spriteElement = (SkillEffects)this.items.elementAt(i);  // Get the current sprite element
	         
	         if (spriteElement != null) {  // Check if the sprite element is not null

	             // Adjust the y position based on whether the sprite element is visible
	             int adjustedY = y;
	             if (spriteElement.visible) {
	                 adjustedY = y + tileSize + 4; // Adjust Y if the element is visible
	             }

	             // Paint the bottom effects of the sprite element
	             spriteElement.paintBottomEffects(g, cameraOffset, adjustedY);
	         }
	     }
	 }

   // no static state to reinitialise
   public static void cinitclone() {
   }

   public static void clears() {
   }

}
