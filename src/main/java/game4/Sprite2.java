/*
 * Draws and animates map objects as actors, each bound at construction to a shared TileInfo entry
 * from tileTable, which must be filled before any Sprite2 is built. updateFrame picks an overlay
 * animation from GameState.spriteAnims when this tile's kind matches the current actor's position
 * kind or the kind read from GameState. Entry 62 is picked when the current actor's path is on its
 * last cell, and 57 otherwise. draw shows kinds 13, 31 and 27 as a single fixed image, and every
 * other kind as three layered slot images, then the overlay and a name label. resetAnimations
 * clears overlays on all sprites so the next updateFrame picks again.
 */
package game4;

public final class Sprite2
  extends Actor
{
  public TileInfo tile;
  public static TileInfo[] tileTable;
  
  /**
   * Stores the table element itself, so sprites built with the same tileIndex share one TileInfo;
   * an index outside tileTable throws.
   */
  public Sprite2(int state, int x, int y, int tileIndex)
  {
    this.x = x;
    this.y = y;
    this.state = state;
    this.tile = tileTable[tileIndex];
  }
  
  /**
   * Every element of GameState.sprites is cast to Sprite2. Setting anim to null makes updateFrame
   * choose again, and animIndex -1 keeps draw from showing the overlay.
   */
  public static void resetAnimations()
  {
    for (int i = 0; i < GameState.sprites.size(); i++)
    {
      Sprite2 sprite = (Sprite2)GameState.sprites.elementAt(i);
      sprite.anim = null;
      sprite.animIndex = -1;
    }
  }
  
  public final void updateFrame()
  {
    // An overlay is chosen only while none is set; once chosen it stays until resetAnimations
    // clears it.
    if (this.anim == null)
    {
      // Tile kind that matches each position of the current actor
      byte[] buffer = new byte[7];
      buffer[0] = -1;
      buffer[1] = 9;
      buffer[2] = 9;
      buffer[3] = 10;
      buffer[4] = 10;
      buffer[5] = 11;
      buffer[6] = 11;
      byte[] kinds = buffer;
      // Example: turnPhase 9 and pos.x 3 give kinds[3] = 10, so only tiles of kind 10 match. pos.x
      // must be at most 6 here, and index 0 is excluded.
      if ((Actor.current().turnPhase >= 9) && (Actor.current().turnPhase <= 10) && (Actor.current().pos.x > 0) && (kinds[Actor.current().pos.x] == this.tile.kind))
      {
        if (Actor.current().path != null)
        {
          // A path not yet on its last cell sets nothing, so the check runs again next frame.
          if ((Actor.current().path != null) && (Actor.current().path.index + 1 == Actor.current().path.cells.length))
          {
            this.anim = GameState.spriteAnims[62];
            this.animIndex = 0;
          }
        }
        else
        {
          this.anim = GameState.spriteAnims[57];
          this.animIndex = 0;
        }
      }
      else
      {
        // advance is called on every pass through this branch, before the kind is read.
        GameState.advance();
        byte currentKind = GameState.readKind();
        if ((Actor.current().path == null) && (currentKind == this.tile.kind))
        {
          this.anim = GameState.spriteAnims[57];
          this.animIndex = 0;
        }
        else if ((Actor.current().path != null) && (currentKind == this.tile.kind))
        {
          // Unlike the branch above, an unfinished path selects entry 57 at once instead of
          // waiting.
          if (Actor.current().path.index + 1 == Actor.current().path.cells.length) {
            this.anim = GameState.spriteAnims[62];
          } else {
            this.anim = GameState.spriteAnims[57];
          }
          this.animIndex = 0;
        }
      }
    }
    super.updateFrame();
  }
  
  public final void draw(ScaledGraphics g)
  {
    // State 15 suppresses all drawing.
    if ((!isVisible()) || (this.state == 15)) {
      return;
    }
    // A nonzero hidden falls back to Actor's drawing, skipping the tile layers, overlay and label.
    if (this.hidden != 0)
    {
      super.draw(g);
      return;
    }
    if (this.tile == null) {
      return;
    }
    // Each of these three kinds draws the selection marker only when this sprite is the current
    // actor's selected object, then returns before the layered path.
    if (this.tile.kind == 13)
    {
      if ((Actor.current().selected != null) && (Actor.current().selected.equals(this))) {
        Renderer.drawTile(g, 988, this.x, this.y - this.barOffset - 1, 0, 33);
      }
      Renderer.drawTile(g, 1060, this.x, this.y, 0, 33);
      Fonts.smallFont.drawText(g, String.valueOf(GameState2.health), this.x, this.y - 10 - 2 - Fonts.lineFont.height(), 2);
      return;
    }
    if (this.tile.kind == 31)
    {
      if ((Actor.current().selected != null) && (Actor.current().selected.equals(this))) {
        Renderer.drawTile(g, 988, this.x, this.y - this.barOffset - 1, 0, 33);
      }
      Renderer.drawTile(g, 1291, this.x, this.y, 0, 33);
      return;
    }
    if (this.tile.kind == 27)
    {
      if ((Actor.current().selected != null) && (Actor.current().selected.equals(this))) {
        Renderer.drawTile(g, 988, this.x, this.y - this.barOffset - 1, 0, 33);
      }
      Renderer.drawTile(g, 1224, this.x, this.y, 0, 33);
      return;
    }
    // frameTable[frame][layer] holds a slot index, an x offset and a y offset for that layer.
    SlotTable firstTable = GameState.slotTables[this.tile.originY];
    SlotTable secondTable = GameState.slotTables[this.tile.variant];
    SlotTable thirdTable = GameState.slotTables[this.tile.index];
    // Example: x 100, frame x offset 5, slot offsetX 2: mode 1 draws at 107, any other mode at 93,
    // mirroring the layers about x with other draw flags.
    if (this.mode == 1)
    {
      Renderer.drawTile(g, firstTable.slots[Actor.frameTable[this.frame][0][0]].image, this.x + Actor.frameTable[this.frame][0][1] + firstTable.slots[Actor.frameTable[this.frame][0][0]].offsetX, this.y - Actor.frameTable[this.frame][0][2] + firstTable.slots[Actor.frameTable[this.frame][0][0]].offsetY, 0, 0);
      Renderer.drawTile(g, secondTable.slots[Actor.frameTable[this.frame][1][0]].image, this.x + Actor.frameTable[this.frame][1][1] + secondTable.slots[Actor.frameTable[this.frame][1][0]].offsetX, this.y - Actor.frameTable[this.frame][1][2] + secondTable.slots[Actor.frameTable[this.frame][1][0]].offsetY, 0, 0);
      Renderer.drawTile(g, thirdTable.slots[Actor.frameTable[this.frame][2][0]].image, this.x + Actor.frameTable[this.frame][2][1] + thirdTable.slots[Actor.frameTable[this.frame][2][0]].offsetX, this.y - Actor.frameTable[this.frame][2][2] + thirdTable.slots[Actor.frameTable[this.frame][2][0]].offsetY, 0, 0);
    }
    else
    {
      Renderer.drawTile(g, firstTable.slots[Actor.frameTable[this.frame][0][0]].image, this.x - Actor.frameTable[this.frame][0][1] - firstTable.slots[Actor.frameTable[this.frame][0][0]].offsetX, this.y - Actor.frameTable[this.frame][0][2] + firstTable.slots[Actor.frameTable[this.frame][0][0]].offsetY, 2, 24);
      Renderer.drawTile(g, secondTable.slots[Actor.frameTable[this.frame][1][0]].image, this.x - Actor.frameTable[this.frame][1][1] - secondTable.slots[Actor.frameTable[this.frame][1][0]].offsetX, this.y - Actor.frameTable[this.frame][1][2] + secondTable.slots[Actor.frameTable[this.frame][1][0]].offsetY, 2, 24);
      Renderer.drawTile(g, thirdTable.slots[Actor.frameTable[this.frame][2][0]].image, this.x - Actor.frameTable[this.frame][2][1] - thirdTable.slots[Actor.frameTable[this.frame][2][0]].offsetX, this.y - Actor.frameTable[this.frame][2][2] + thirdTable.slots[Actor.frameTable[this.frame][2][0]].offsetY, 2, 24);
    }
    // The overlay steps only on even Clock.frameCounter values and wraps, so three frames cycle 0,
    // 1, 2, 0 at half the frame rate.
    if ((this.animIndex >= 0) && (this.anim != null) && (this.hidden == 0))
    {
      Renderer.drawTile(g, this.anim.frames[this.animIndex].image, this.x + this.anim.frames[this.animIndex].offsetX, this.y + this.anim.frames[this.animIndex].offsetY, 0, 3);
      if (Clock.frameCounter % 2 == 0)
      {
        this.animIndex += 1;
        if (this.animIndex >= this.anim.frames.length) {
          this.animIndex = 0;
        }
      }
    }
    // When selected, the label sits 4 pixels higher (7 versus 3) to clear the marker drawn at
    // barOffset + 2.
    if ((Actor.current().selected != null) && (Actor.current().selected.equals(this)))
    {
      Fonts.labelFont.drawText(g, this.tile.imageName, this.x, this.y - this.barOffset - Fonts.lineFont.height() - 7, 2, Fonts.textColor);
      Renderer.drawTile(g, 988, this.x, this.y - this.barOffset - 2, 0, 33);
    }
    else
    {
      Fonts.labelFont.drawText(g, this.tile.imageName, this.x, this.y - this.barOffset - 3 - Fonts.lineFont.height(), 2, Fonts.textColor);
    }
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
  
  static
  {
    Static.regClass(46);
    cinitclone();
  }
}
