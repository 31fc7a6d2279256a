package game4;

public final class GameScreen extends Screen implements ValueListener {
   private int width;
   private int height;
   private int originX;
   private int offsetY2;
   private int state = -1;
   private static int[] constants41;

   public final void onEvent(int id, Object arg) {
      switch(id) {
      case 1000:
         GameState.nextScreen = null;
         // the selected row picks the language index
         Resources.languageIndex = this.state == 0?constants41[2]:constants41[6];
         Session.put("indLanguage", Resources.languageIndex);
         Resources.reload();
         Session.save();
         GameState.reset();
         GameState.currentScreen.show();
      default:
      }
   }

   public final void tick() {
      // scrolls the background and wraps it around
      if((World.scrollOffset += constants41[6]) > GameState.screenWidth * constants41[32] + constants41[7]) {
         World.scrollOffset = constants41[7];
      }

      super.tick();
   }

   public final void draw(ScaledGraphics g) {
      g.setColor(constants41[2]);
      g.fillRect(constants41[2], constants41[2], GameState.screenWidth, GameState.screenHeight);
      GameState.draw(g);
      Renderer.drawPanel(this.originX, this.offsetY2, this.width, this.height, g);
      g.setColor(Renderer.colorFill);
      g.fillRoundRect(GameState.rightX - Fonts.fontInstance.measure(Resources.title) / constants41[1] - constants41[22], this.offsetY2 + constants41[23], Fonts.fontInstance.measure(Resources.title) + constants41[24], constants41[25], constants41[4], constants41[4]);
      g.setColor(Renderer.colorShadow);
      g.drawRoundRect(GameState.rightX - Fonts.fontInstance.measure(Resources.title) / constants41[1] - constants41[22], this.offsetY2 + constants41[23], Fonts.fontInstance.measure(Resources.title) + constants41[24], constants41[25], constants41[4], constants41[4]);
      Fonts.fontInstance.drawText(g, Resources.title, GameState.rightX, this.offsetY2 + constants41[22], constants41[1]);
      String[] lines = Resources.lines;
      int top = this.offsetY2 + constants41[26];

      for(int index = constants41[2]; index < lines.length; ++index) {
         g.setColor(Renderer.colorFill);
         g.fillRect(this.originX + constants41[15], top + index * constants41[19], this.width - constants41[27], constants41[28]);
         g.setColor(constants41[29]);
         g.drawRect(this.originX + constants41[15], top + index * constants41[19], this.width - constants41[27], constants41[28]);
         if(index == this.state) {
            g.setColor(Renderer.colorShadow);
            g.fillRect(this.originX + constants41[15], top + index * constants41[19], this.width - constants41[27], constants41[28]);
            g.setColor(constants41[30]);
            g.drawRect(this.originX + constants41[15], top + index * constants41[19], this.width - constants41[27], constants41[28]);
         }

         Fonts.smallFont.drawText(g, lines[index], this.originX + this.width / constants41[1], top + index * constants41[19] + constants41[31], constants41[1]);
      }

      super.draw(g);
      Renderer.drawCommands(g, this.edgeTile, this.lowTile, this.highTile);
   }

   public final void refresh() {
      if(GameState.flags[constants41[1]] || GameState.flags[constants41[5]] || GameState.flags[constants41[4]] || GameState.flags[constants41[31]]) {
         this.state = this.state == 0?constants41[6]:constants41[2];
      }

      if(GameState.pressed && GameState.isInside(this.originX + constants41[15], this.offsetY2 + constants41[33], this.width - constants41[15], constants41[34])) {
         if(GameState.tapped) {
            this.state = (GameState.pointerY - (this.offsetY2 + constants41[33])) / constants41[19];
         }

         this.onEvent(constants41[16], (Object)null);
      }

      super.refresh();
      GameState.step();
   }

   public final void show() {
      World.viewHeight = GameState.screenHeight;
      if(GameState.mode == constants41[1]) {
         GameState.setMode(constants41[2]);
      } else {
         GameState.setMode(Config.seed);
      }

      super.show();
      if(World.pending != null) {
         World.pending = null;
      }

      Config.seed = (byte)((int)(System.currentTimeMillis() % 9L));
      if(Config.seed == constants41[3] || Config.seed == constants41[4]) {
         Config.seed = (byte)constants41[5];
      }

      World.setActive(constants41[6] != 0);
      World.scrollOffset = constants41[7];
      this.width = constants41[8];
      this.height = constants41[9];
      if(GameState.screenWidth == constants41[10] || GameState.screenHeight <= constants41[11]) {
         this.width = constants41[12];
         this.height = constants41[13];
      }

      this.originX = GameState.screenWidth / constants41[1] - this.width / constants41[1];
      this.offsetY2 = GameState.screenHeight / constants41[1] - this.height / constants41[1];
      if(GameState.screenHeight <= constants41[14]) {
         this.offsetY2 -= constants41[15];
      }

      this.lowTile = new Widget(GameState.firstRun?"":Resources.continueLabel, this, constants41[16], (Image)null);
      this.highTile = new Widget(Resources.backLabel, GameState.listener, constants41[17], (Image)null);
      this.state = constants41[0];
      if(!GameState.firstRun) {
         this.state = constants41[2];
      }

      if(GameState.firstRun && GameState.screenWidth >= constants41[18]) {
         this.lowTile.left = GameState.screenWidth / constants41[1] - constants41[19];
         this.highTile.left = GameState.screenWidth / constants41[1] + constants41[20];
         this.lowTile.top = this.highTile.top = GameState.screenHeight - constants41[21];
      }

   }

   private static void fillConstants() {
      constants41 = new int[35];
      constants41[0] = -" ".length();
      constants41[1] = "  ".length();
      constants41[2] = 0;
      constants41[3] = 5;
      constants41[4] = 6;
      constants41[5] = 4;
      constants41[6] = " ".length();
      constants41[7] = 100;
      constants41[8] = 170;
      constants41[9] = 175;
      constants41[10] = 128;
      constants41[11] = 208;
      constants41[12] = 126;
      constants41[13] = 160;
      constants41[14] = 250;
      constants41[15] = 10;
      constants41[16] = 1000;
      constants41[17] = 8885;
      constants41[18] = 320;
      constants41[19] = 35;
      constants41[20] = 88;
      constants41[21] = 26;
      constants41[22] = 12;
      constants41[23] = 7;
      constants41[24] = 22;
      constants41[25] = 24;
      constants41[26] = 50;
      constants41[27] = 20;
      constants41[28] = 28;
      constants41[29] = 0x574949;
      constants41[30] = 0xa8a8a8;
      constants41[31] = 8;
      constants41[32] = '\u0003';
      constants41[33] = 45;
      constants41[34] = 70;
   }

   public static void clears() {
   }

   static {
      Static.regClass(9);
      cinitclone();
   }

   public static void cinitclone() {
      fillConstants();
   }
}
